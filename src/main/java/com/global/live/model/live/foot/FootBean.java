/*
 * Football match details exposed only through getters, with no setter or constructor writing the
 * fields. Strings default to null, while the two scores are ints.
 */
package com.global.live.model.live.foot;

/** Football match details. */
public class FootBean {
    private String cartoon;
    private String match_status_text;
    private String match_time;
    private String home_name;
    private String home_logo;
    private String away_name;
    private String away_logo;
    /**
     * int fields default to 0, so a missing score reads the same as a real 0-0.
     */
    private int home_score;
    private int away_score;

    public String getCartoon() { return cartoon; }
    public String getMatch_status_text() { return match_status_text; }
    public String getMatch_time() { return match_time; }
    public String getHome_name() { return home_name; }
    public String getHome_logo() { return home_logo; }
    public String getAway_name() { return away_name; }
    public String getAway_logo() { return away_logo; }
    public int getHome_score() { return home_score; }
    public int getAway_score() { return away_score; }
}
