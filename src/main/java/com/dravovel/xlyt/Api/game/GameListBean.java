/*
 * Holds the game list reply: a list of ConsBean entries under con. Each entry describes one game,
 * with every value, numeric ones included, kept as a String.
 */
package com.dravovel.xlyt.Api.game;

import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class GameListBean extends AppBaseBean {

    /**
     * Null until setCon, or whatever fills the bean, assigns it, so callers must check before
     * iterating.
     */
    private List<ConsBean> con;

    public List<ConsBean> getCon() {
        return con;
    }

    public void setCon(List<ConsBean> con) {
        this.con = con;
    }

    /**
     * Declared as an inner, non-static class, so in plain Java every ConsBean instance belongs to
     * an enclosing GameListBean instance and cannot be built without one.
     */
    public class ConsBean {
        /**
         * gameId : 1
         * gameName :爱答题
         * gameType : 1
         * gameCount : 6
         * gameImg : 2
         * gamePlayUrl : 3
         * gameDesUrl : 4
         * gameContent : 5
         */

        private String gameId;
        private String gameName;
        /**
         * gameType and gameCount arrive as Strings, so any numeric use needs parsing plus a check
         * for null or non-numeric text.
         */
        private String gameType;
        private String gameCount;
        private String gameImg;
        /**
         * gamePlayUrl and gameDesUrl are kept as given, with no check that they are well-formed
         * links.
         */
        private String gamePlayUrl;
        private String gameDesUrl;
        private String gameContent;

        public String getGameId() {
            return gameId;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public String getGameType() {
            return gameType;
        }

        public void setGameType(String gameType) {
            this.gameType = gameType;
        }

        public String getGameCount() {
            return gameCount;
        }

        public void setGameCount(String gameCount) {
            this.gameCount = gameCount;
        }

        public String getGameImg() {
            return gameImg;
        }

        public void setGameImg(String gameImg) {
            this.gameImg = gameImg;
        }

        public String getGamePlayUrl() {
            return gamePlayUrl;
        }

        public void setGamePlayUrl(String gamePlayUrl) {
            this.gamePlayUrl = gamePlayUrl;
        }

        public String getGameDesUrl() {
            return gameDesUrl;
        }

        public void setGameDesUrl(String gameDesUrl) {
            this.gameDesUrl = gameDesUrl;
        }

        public String getGameContent() {
            return gameContent;
        }

        public void setGameContent(String gameContent) {
            this.gameContent = gameContent;
        }
    }
}
