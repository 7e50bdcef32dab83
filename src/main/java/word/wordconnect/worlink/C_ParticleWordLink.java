/*
 * Moves, turns, resizes and fades a sprite on every p_update from the per-particle rates its
 * emitter set, and sends it back to that emitter when it ends. Each update first runs the base
 * sprite update and then integrates speed from acceleration and friction. It then applies the
 * position, angle, size and alpha changes. Last, it checks life span, alpha and bounds to decide
 * recycling.
 */
package word.wordconnect.worlink;

/**
 * A sprite driven by C_EmitterWordLink. Rates are per ms (the emitter converts them); the
 * acceleration is in pixels per second per second. A particle whose life ends, that fades out or
 * that leaves its boundaries is hidden and handed back to its emitter.
 */
class C_ParticleWordLink extends C_SpriteWordLink{
	C_EmitterWordLink m_emitter=null;
	C_PointWordLink m_speed=new C_PointWordLink();
	float m_accelX=.0f;
	float m_accelY=.0f;
	float m_angularVelocity=.0f;
	float m_fadeRate=.0f;
	float m_friction=.0f;
	float m_growthX=.0f;
	float m_growthY=.0f;
	int m_elapsed=0;
	int m_lifeSpan=0;
	boolean m__hasBoundaries=false;
	float m__boundTop=.0f;
	float m__boundBottom=.0f;
	float m__boundLeft=.0f;
	float m__boundRight=.0f;
	public final C_ParticleWordLink m_Particle_new(C_ImageWordLink t_image,C_EmitterWordLink t_emitter){
		super.m_Sprite_new(t_image);
		m_emitter=t_emitter;
		return this;
	}
	public final void p_setBoundaries(float t_top,float t_bottom,float t_left,float t_right){
		m__hasBoundaries=true;
		m__boundTop=t_top;
		m__boundBottom=t_bottom;
		m__boundLeft=t_left;
		m__boundRight=t_right;
	}
	public final void p_update(int t_dt){
		super.p_update(t_dt);
		// A particle with no emitter is left standing, since there is nowhere to recycle it.
		if(m_emitter==null){
			return;
		}
		m_elapsed+=t_dt;
		// Clamped at zero so a long frame stops the particle rather than reversing it; friction
		// 0.01 and dt 16 give 0.84.
		float t_friction=Math.max(0.0f,1.0f-m_friction*t_dt);
		// Acceleration 1000 px/s² over 16 ms adds 1000*16*0.000001 = 0.016 px/ms to the speed.
		m_speed.m_x=(m_speed.m_x+m_accelX*t_dt*.000001f)*t_friction;
		m_speed.m_y=(m_speed.m_y+m_accelY*t_dt*.000001f)*t_friction;
		p_setPosition(p_x()+m_speed.m_x*t_dt,p_y()+m_speed.m_y*t_dt);
		p_setAngle(p_angle()+m_angularVelocity*t_dt);
		p_setSize(p_width()+m_growthX*t_dt,p_height()+m_growthY*t_dt,true,true);
		p_setAlpha(p_alpha()+m_fadeRate*t_dt,true);
		// Top and left are the smallest allowed coordinates; without p_setBoundaries no position
		// counts as out.
		boolean t_out=m__hasBoundaries && (p_x()<m__boundLeft || p_x()>m__boundRight || p_y()<m__boundTop || p_y()>m__boundBottom);
		// A life span of 0 recycles the particle on its first update.
		if(m_elapsed>=m_lifeSpan || p_alpha()<=0.0f || t_out){
			p_visible2(false);
			m_emitter.p_recycleParticle(this);
		}
	}
}
