/*
 * Callback the apps adapter fires with each bound app's name and package.
 */
package word.wordconnect.worlink;

interface AppInstallWordLinkListiner {
	void appInstall(String appname, String packageName);
}
