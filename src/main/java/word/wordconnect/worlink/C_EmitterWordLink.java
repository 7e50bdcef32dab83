/*
 * Spawns particle nodes as siblings under the emitter's parent, recycles them, and paces
 * everything by the milliseconds passed to p_update. Setters take per-second values and multiply
 * by 0.001, and take seconds and multiply by 1000, so the update math works in milliseconds. Each
 * emitted particle comes from the pool if the pool has one; otherwise it is created and added to
 * the parent at the emitter's z order. p_prepareParticle then randomizes it and it is placed
 * inside the emission area. Particles return through p_recycleParticle. Until p_prime sets the
 * primed flag, live particles are also tracked in a list that priming steps by hand.
 */
package word.wordconnect.worlink;

class C_EmitterWordLink extends C_Node2dWordLink{
	C_List2WordLink m__activeParticles=null;
	float m__angularVelocityVar=.0f;
	float m__boundBottom=.0f;
	float m__boundLeft=.0f;
	float m__boundRight=.0f;
	float m__boundTop=.0f;
	float m__emissionRate=.0f;
	float m__emissionRateVar=.0f;
	float m__fadeRate=.0f;
	float m__fadeRateVar=.0f;
	float m__friction=.0f;
	float m__gravityX=.0f;
	float m__gravityY=.0f;
	boolean m__hasParticleBoundaries=false;
	boolean m__isPrimed=false;
	int m__lifeVar=0;
	float m__particleAccelX=.0f;
	float m__particleAccelXVar=.0f;
	float m__particleAccelY=.0f;
	float m__particleAccelYVar=.0f;
	float m__particleAngularVelocity=.0f;
	float m__particleGrowthX=.0f;
	float m__particleGrowthY=.0f;
	int m__particleLife=0;
	C_ArrayList6WordLink m__particlePool=null;
	float m__particleSpeed=.0f;
	float m__speedVar=.0f;
	int m__startDelay=0;
	int m__timeSinceLastEmittedParticle=0;
	float m_alphaVar=.0f;
	float m_distanceVar=.0f;
	float m_emissionAngle=.0f;
	float m_emissionAngleVar=.0f;
	float m_emissionAreaHeight=.0f;
	float m_emissionAreaWidth=.0f;
	float m_emissionDistance=.0f;
	int m_emittedParticleCount=0;
	boolean m_emitting=false;
	int m_liveParticleCount=0;
	int m_maxEmittedParticles=0;
	int m_maxLiveParticles=0;
	float m_particleAlpha=.0f;
	float m_particleAngle=.0f;
	float m_particleAngleVar=.0f;
	float m_particleHeight=.0f;
	C_ImageWordLink m_particleImage=null;
	float m_particleWidth=.0f;
	C_Node2dWordLink m_pinToNode=null;
	float m_sizeVarRelative=.0f;
	/**
	 * The emitter node itself stays hidden. Particle size comes from the image, life defaults to
	 * 10000 ms and the rate to 0.01 particles per ms, which is 10 per second. A null pool gets a
	 * private one; passing a pool lets several emitters share recycled particles.
	 */
	public final C_EmitterWordLink m_Emitter_new(C_ImageWordLink t_particleImage,C_ArrayList6WordLink t_particlePool,C_Node2dWordLink t_pinNode,boolean t_primed){
		super.m_Node2d_new();
		m__isPrimed=t_primed;
		p_visible2(false);
		m_particleImage=t_particleImage;
		this.m_particleWidth=m_particleImage.p_Width();
		this.m_particleHeight=m_particleImage.p_Height();
		m__particleLife=10000;
		m_particleAlpha=1.0f;
		m__emissionRate=.01f;
		if(t_particlePool!=null){
			m__particlePool=t_particlePool;
		}else{
			m__particlePool=new C_ArrayList6WordLink().m_ArrayList_new();
		}
		m_pinToNode=t_pinNode;
		m__activeParticles=new C_List2WordLink().m_List_new();
		return this;
	}
	public final C_EmitterWordLink m_Emitter_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setParticleBoundaries(float t_top,float t_bottom,float t_left,float t_right){
		m__hasParticleBoundaries=true;
		m__boundTop=t_top;
		m__boundBottom=t_bottom;
		m__boundLeft=t_left;
		m__boundRight=t_right;
	}
	public final C_Node2dWordLink p_parent2(){
		return super.p_parent2();
	}
	/**
	 * Before the parent changes, each particle of this emitter under the old parent is removed
	 * from that parent and from the pool, then unlinked. t_i steps back after each removal because
	 * the later children shift down one index.
	 */
	public final void p_parent(C_Node2dWordLink t_p){
		if(p_parent2()!=null){
			for(int t_i=0;t_i<p_parent2().m_children.p_Size();t_i=t_i+1){
				C_ParticleWordLink t_particle=Bb_Std_LangWordLink.as(C_ParticleWordLink.class,p_parent2().m_children.p_Get2(t_i));
				if(t_particle!=null && t_particle.m_emitter==this){
					p_parent2().p_removeChild(t_particle);
					m__particlePool.p_Remove4(t_particle);
					t_particle.m_emitter=null;
					t_i-=1;
				}
			}
		}
		super.p_parent(t_p);
	}
	/**
	 * Needs a parent already set, since each hidden particle is added to it. Filling the pool
	 * ahead means p_update can reuse particles instead of creating them while running.
	 */
	public final void p_cacheParticles(int t_particleCount){
		for(int t_i=0;t_i<t_particleCount;t_i=t_i+1){
			C_ParticleWordLink t_particle=new C_ParticleWordLink().m_Particle_new(m_particleImage,this);
			if(m__hasParticleBoundaries){
				t_particle.p_setBoundaries(m__boundTop,m__boundBottom,m__boundLeft,m__boundRight);
			}
			t_particle.p_visible2(false);
			p_parent2().p_addChild2(t_particle,p_zOrder());
			m__particlePool.p_Add7(t_particle);
		}
	}
	/**
	 * Per-second rates become per-millisecond: 50 per second gives 0.05, so 100 ms of accumulated
	 * time yields 5 particles.
	 */
	public final void p_setEmissionRate(float t_rate,float t_rateVar){
		m__emissionRate=t_rate*.001f;
		m__emissionRateVar=t_rateVar*.001f;
	}
	public final void p_setParticleLifespan(float t_life,float t_lifeVar){
		m__particleLife=(int)(t_life*1000.0f);
		m__lifeVar=(int)(t_lifeVar*1000.0f);
	}
	/**
	 * Width and height both take t_sizeX, so particles are square whatever the image shape.
	 */
	public final void p_setParticleSize(float t_sizeX,float t_sizeVarRelative){
		m_particleWidth=t_sizeX;
		m_particleHeight=t_sizeX;
		m_sizeVarRelative=t_sizeVarRelative;
	}
	public final void p_setParticleSpeed(float t_speed,float t_speedVar){
		m__particleSpeed=t_speed*.001f;
		m__speedVar=t_speedVar*.001f;
	}
	/**
	 * The active list is only kept before priming, so only then is the particle removed from it.
	 */
	public final void p_recycleParticle(C_ParticleWordLink t_particle){
		if(!m__isPrimed){
			m__activeParticles.p_Remove4(t_particle);
		}
		m__particlePool.p_Add7(t_particle);
		m_liveParticleCount-=1;
		t_particle.m_emitter=null;
	}
	// Random offset in the range [-t_maxVar, t_maxVar]
	public static float m_getVar(float t_maxVar){
		return (1.0f-Bb_RandomWordLink.g_Rnd3(2.0f))*t_maxVar;
	}
	public final void p_prepareParticle(C_ParticleWordLink t_particle){
		// Size factor is 1 plus a variation, so m_sizeVarRelative 0.2 scales each particle
		// somewhere around 0.8 to 1.2 of the base size.
		float t_sizeVar=1.0f+C_EmitterWordLink.m_getVar(m_sizeVarRelative);
		t_particle.p_setSize(m_particleWidth*t_sizeVar,m_particleHeight*t_sizeVar,true,true);
		t_particle.m_growthX=m__particleGrowthX;
		t_particle.m_growthY=m__particleGrowthY;
		t_particle.m_elapsed=0;
		t_particle.m_lifeSpan=(int)(m__particleLife+C_EmitterWordLink.m_getVar(m__lifeVar));
		t_particle.p_setAngle(p_angle()+m_particleAngle+C_EmitterWordLink.m_getVar(m_particleAngleVar));
		t_particle.m_angularVelocity=m__particleAngularVelocity+C_EmitterWordLink.m_getVar(m__angularVelocityVar);
		t_particle.p_setAlpha(m_particleAlpha+C_EmitterWordLink.m_getVar(m_alphaVar),true);
		t_particle.m_fadeRate=m__fadeRate+C_EmitterWordLink.m_getVar(m__fadeRateVar);
		// Degrees, added to the emitter's own angle. y is negated so that 90 degrees points up on
		// a screen where y grows downward: angle 90 at speed 0.1 gives x about 0 and y -0.1 per
		// ms.
		float t_emissionAngle=p_angle()+m_emissionAngle+C_EmitterWordLink.m_getVar(m_emissionAngleVar);
		float t_particleSpeed=m__particleSpeed+C_EmitterWordLink.m_getVar(m__speedVar);
		t_particle.m_speed.m_x=(float)(Math.cos(Bb_Std_LangWordLink.D2R*t_emissionAngle))*t_particleSpeed;
		t_particle.m_speed.m_y=-t_particleSpeed*(float)(Math.sin(Bb_Std_LangWordLink.D2R*t_emissionAngle));
		t_particle.m_accelX=m__gravityX+m__particleAccelX+C_EmitterWordLink.m_getVar(m__particleAccelXVar);
		t_particle.m_accelY=m__gravityY+m__particleAccelY+C_EmitterWordLink.m_getVar(m__particleAccelYVar);
		t_particle.m_friction=m__friction;
		if(!m__isPrimed){
			m__activeParticles.p_AddLast2(t_particle);
		}
	}
	public final void p_update(int t_dt){
		super.p_update(t_dt);
		// While the delay is zero or more, each call only subtracts dt. Even a zero delay
		// therefore uses up the first update.
		if(!m_emitting){
			return;
		}
		if(m__startDelay>=0){
			m__startDelay-=t_dt;
			return;
		}
		// Reaching the live cap only pauses emission, and the time accumulator is left as is.
		// Reaching the total cap stops emitting until m_emitting is set again.
		if(m_maxLiveParticles>0 && m_liveParticleCount>=m_maxLiveParticles){
			return;
		}
		if(m_maxEmittedParticles>0 && m_emittedParticleCount>=m_maxEmittedParticles){
			m_emitting=false;
			return;
		}
		m__timeSinceLastEmittedParticle+=t_dt;
		// Count is the accumulated ms times the rate, truncated. At 0.01 per ms with 16 ms frames,
		// 0.16 truncates to 0, so time keeps building until about 100 ms gives 1. The accumulator
		// resets only after something is emitted, and any leftover fraction is dropped.
		int t_emitCount=(int)(m__timeSinceLastEmittedParticle*(m__emissionRate+C_EmitterWordLink.m_getVar(m__emissionRateVar)));
		if(t_emitCount<=0){
			return;
		}
		m__timeSinceLastEmittedParticle=0;
		for(int t_i=0;t_i<t_emitCount;t_i=t_i+1){
			C_ParticleWordLink t_particle=null;
			if(m__particlePool.p_Size()>0){
				t_particle=m__particlePool.p_RemoveLast();
				t_particle.m_emitter=this;
				t_particle.p_visible2(true);
			}else{
				t_particle=new C_ParticleWordLink().m_Particle_new(m_particleImage,this);
				if(m__hasParticleBoundaries){
					t_particle.p_setBoundaries(m__boundTop,m__boundBottom,m__boundLeft,m__boundRight);
				}
				p_parent2().p_addChild2(t_particle,p_zOrder());
			}
			p_prepareParticle(t_particle);
			// A random point in a box centred on the emitter; a zero width or height keeps that
			// coordinate at the emitter's own position.
			float t_emissionX=(p_x()-m_emissionAreaWidth*0.5f)+Bb_RandomWordLink.g_Rnd3(m_emissionAreaWidth);
			float t_emissionY=(p_y()-m_emissionAreaHeight*0.5f)+Bb_RandomWordLink.g_Rnd3(m_emissionAreaHeight);
			if(m_emissionDistance==0.0f){
				t_particle.p_setPosition(t_emissionX,t_emissionY);
			}else{
				// Pushes the start point out along the emission angle, which here does not include
				// the emitter's own angle, with the same upward-positive y as the velocity.
				float t_distance=m_emissionDistance+C_EmitterWordLink.m_getVar(m_distanceVar);
				float t_angle=m_emissionAngle+C_EmitterWordLink.m_getVar(m_emissionAngleVar);
				t_particle.p_setPosition(t_emissionX+(float)(Math.cos(Bb_Std_LangWordLink.D2R*t_angle))*t_distance,t_emissionY-(float)(Math.sin(Bb_Std_LangWordLink.D2R*t_angle))*t_distance);
			}
			m_liveParticleCount+=1;
			// The emitted total is only counted when a total cap is set.
			if(m_maxEmittedParticles>0){
				m_emittedParticleCount+=1;
				if(m_emittedParticleCount>=m_maxEmittedParticles){
					m_emitting=false;
					break;
				}
			}
			// Once the live cap is hit, the rest of this frame's count is skipped.
			if(m_maxLiveParticles>0 && m_liveParticleCount>=m_maxLiveParticles){
				break;
			}
		}
	}
	/**
	 * Runs the simulation ahead in fixed steps before the first frame: each tracked particle is
	 * advanced, then the emitter. 3000 ms at step 50 runs 60 rounds. t_step must be positive or
	 * the loop never ends. Once primed, new particles are no longer added to the list.
	 */
	public final void p_prime(int t_timeToPrime,int t_step){
		while(t_timeToPrime>0){
			C_Enumerator2WordLink t_enumerator=m__activeParticles.p_ObjectEnumerator();
			while(t_enumerator.p_HasNext()){
				C_ParticleWordLink t_particle=t_enumerator.p_NextObject();
				t_particle.p_update(t_step);
			}
			p_update(t_step);
			t_timeToPrime-=t_step;
		}
		m__isPrimed=true;
	}
	public final void p_setFadeRate(float t_fadeRate,float t_fadeRateVar){
		m__fadeRate=t_fadeRate*.001f;
		m__fadeRateVar=t_fadeRateVar*.001f;
	}
	public final void p_setFriction(float t_friction){
		// Friction is scaled to per-millisecond like the other rates.
		m__friction=0.001f*t_friction;
	}
	public final void p_setParticleAngularVelocity(float t_velocity,float t_velocityVar){
		m__particleAngularVelocity=t_velocity*.001f;
		m__angularVelocityVar=t_velocityVar*.001f;
	}
	public final void p_setParticleGrowthRate(float t_growthX,float t_growthY){
		m__particleGrowthX=t_growthX*.001f;
		m__particleGrowthY=t_growthY*.001f;
	}
	public final void p_setParticleGrowthRate2(float t_growth){
		p_setParticleGrowthRate(t_growth,t_growth);
	}
	public final void p_setStartDelay(float t_delay){
		// Seconds to milliseconds, counted down in p_update.
		m__startDelay=(int)(t_delay*1000.0f);
	}
}
