/*
 * Shows a list of other apps in a RecyclerView. Each row shows the app's name and icon and hides
 * its install label when PackageManager finds the package on the device. Tapping a row opens the
 * store listing through a market URI, or the web listing if no app handles it. The optional
 * listener is told of every app as its row is bound.
 */
package word.wordconnect.worlink;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class AppsWordLinkAdapter extends RecyclerView.Adapter<AppsWordLinkAdapter.ViewHolder> {

	Context context;
	List<AppInfoWordLinkModel> appList;
	AppInstallWordLinkListiner appInstallListener;

	public AppsWordLinkAdapter(Context context, List<AppInfoWordLinkModel> appList, AppInstallWordLinkListiner appInstallListener) {
		this.context = context;
		this.appList = appList;
		this.appInstallListener = appInstallListener;
	}

	@Override
	public AppsWordLinkAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

		// attachToRoot is false because the RecyclerView attaches the row itself.
		View v = LayoutInflater.from(context).inflate(R.layout.app_detail_layout, viewGroup, false);

		return new AppsWordLinkAdapter.ViewHolder(v);
	}

	////////////////////////// ViewHolder Class ////////////////

	public static class ViewHolder extends RecyclerView.ViewHolder  {

		public LinearLayout cardView;
		public ImageView imageView;
		public TextView textView_App_Name, textView_App_Package_Name;
		public TextView txtinstallBtn;

		/**
		 * Looks up the row's views once, so each later bind of a recycled holder reuses them.
		 */
		public ViewHolder(View itemView) {
			super(itemView);

			cardView = itemView.findViewById(R.id.card_view);
			imageView = itemView.findViewById(R.id.imageview);
			textView_App_Name = itemView.findViewById(R.id.Apk_Name);
			textView_App_Package_Name = itemView.findViewById(R.id.Apk_Package_Name);
			txtinstallBtn = itemView.findViewById(R.id.txtinstallBtn);

		}

	}

	@Override
	public void onBindViewHolder(final AppsWordLinkAdapter.ViewHolder holder, final int position) {

		holder.textView_App_Name.setText(appList.get(position).getAppname());
		holder.imageView.setImageResource(appList.get(position).getIcon());
		holder.cardView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The list is read by the position captured at bind time, when the row is clicked.
				Uri uri = Uri.parse("market://details?id=" + appList.get(position).getPackage());
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				// NO_HISTORY keeps the store screen off the back stack; NEW_DOCUMENT with
				// MULTIPLE_TASK opens it in a task of its own.
				goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
						Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
						Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
				try {
					context.startActivity(goToMarket);
				} catch (ActivityNotFoundException e) {
					// No store app available: fall back to the web listing
					context.startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/details?id=" + appList.get(position).getPackage())));
				}

			}
		});

		// Visibility is set in both branches because holders are recycled; setting only one would
		// leave a reused row with the last app's state.
		if (appInstalledOrNot(appList.get(position).getPackage())) {

			holder.txtinstallBtn.setVisibility(View.GONE);
		} else {

			holder.txtinstallBtn.setVisibility(View.VISIBLE);
		}
		// Runs on every bind, so one app can be reported many times as its row scrolls back into
		// view.
		if (appInstallListener != null)
			appInstallListener.appInstall(appList.get(position).getAppname(), appList.get(position).getPackage());

	}

	/**
	 * getPackageInfo throws NameNotFoundException for a package not found on the device, and that
	 * exception is the only path that returns false.
	 */
	private boolean appInstalledOrNot(String packageName) {
		PackageManager pm = context.getPackageManager();
		boolean app_installed = false;
		try {
			pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			app_installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			app_installed = false;
		}
		return app_installed;
	}

	@Override
	public int getItemCount() {

		return appList.size();
	}
}
