/*
 * Four events, each holding a fixed string key that its constructor stores.
 */
package ads.pacing;

public enum AnalyticsEvent {
    PLAY_TAP("v3_play_tap"),
    SAVE_OFFLINE("v3_save_offline"),
    TAB("v3_tab"),
    HOME_ARRIVAL("v3_first_home");


    public final String key;

    AnalyticsEvent(String str) {
        this.key = str;
    }
}
