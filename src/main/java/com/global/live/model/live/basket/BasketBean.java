/*
 * Basketball match details, read only through getters. No setter or constructor here writes the
 * fields, so each stays null unless set from outside. Team names, logos, status and time are plain
 * strings, and the scores per period sit in a map.
 */
package com.global.live.model.live.basket;

import java.util.Map;

/** Basketball match details; score is keyed by period, "total" holding the whole game's. */
public class BasketBean {
    private String cartoon;
    private String match_status_text;
    private String match_time;
    private String home_name;
    private String home_logo;
    private String away_name;
    private String away_logo;
    /**
     * Null when absent; score.get("total").getHome() reads the home side's full-game score as a
     * string, which must be parsed before any arithmetic.
     */
    private Map<String, Score> score;

    public String getCartoon() { return cartoon; }
    public String getMatch_status_text() { return match_status_text; }
    public String getMatch_time() { return match_time; }
    public String getHome_name() { return home_name; }
    public String getHome_logo() { return home_logo; }
    public String getAway_name() { return away_name; }
    public String getAway_logo() { return away_logo; }
    public Map<String, Score> getScore() { return score; }

    /**
     * Static, so it can be created without an enclosing BasketBean.
     */
    public static class Score {
        private String home;
        private String away;

        public String getHome() { return home; }
        public String getAway() { return away; }
    }
}
