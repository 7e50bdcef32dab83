/*
 * Plain holder for one listed app: an icon resource id, a name, a detail text and a package name.
 * The apps adapter reads the name, icon and package of each entry.
 */
package word.wordconnect.worlink;

public class AppInfoWordLinkModel {

	/**
	 * Drawable resource id, passed straight to ImageView.setImageResource.
	 */
	int icon;
	String appname;
	String detail;
	String packageName;

	public AppInfoWordLinkModel(int icon, String appname, String detail,String packageName) {
		super();
		this.icon = icon;
		this.appname = appname;
		this.detail = detail;
		this.packageName = packageName;
	}

	public AppInfoWordLinkModel() {

	}

	public int getIcon() {
		return icon;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public String getAppname() {
		return appname;
	}

	public void setAppname(String appname) {
		this.appname = appname;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	/**
	 * The getter and setter names drop "Name", but both use packageName.
	 */
	public String getPackage() {
		return packageName;
	}

	public void setPackage(String packageName) {
		this.packageName = packageName;
	}
}
