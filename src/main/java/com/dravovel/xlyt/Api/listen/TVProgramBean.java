/*
 * Reply bean for the program list request. con holds one DayProgramItem per date, and each
 * DayProgramItem holds that date's programItem entries, so a schedule is read day by day, then
 * program by program. Every field is a plain getter/setter pair with no checks or conversion.
 */
package com.dravovel.xlyt.Api.listen;

import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class TVProgramBean extends AppBaseBean {

    /**
     * ListenApi.getTVProgramList asks for a seven-date range, but how many day entries come back
     * depends only on the reply.
     */
    private List<DayProgramItem> con;

    public List<DayProgramItem> getCon() {
        return con;
    }

    public void setCon(List<DayProgramItem> con) {
        this.con = con;
    }

    /**
     * Groups one date string with the programs listed under it.
     */
    public static class DayProgramItem{
        private String datetime;

        /**
         * The getter and setter keep the field's spelling, progamlist.
         */
        private List<programItem> progamlist;

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public List<programItem> getProgamlist() {
            return progamlist;
        }

        public void setProgamlist(List<programItem> progamlist) {
            this.progamlist = progamlist;
        }
    }
    /**
     * One program entry. Start and end times are kept as the strings received, with the station
     * and program ids, a name, and a replay URL.
     */
    public static class programItem{
        private String endTime;

        private String programId;

        private String programName;

        /**
         * programReply and programStatus are stored as received, and nothing here reads their
         * values.
         */
        private int programReply;

        private int programStatus;

        private String replayUrl;

        private String startTime;

        private String stationId;

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getProgramId() {
            return programId;
        }

        public void setProgramId(String programId) {
            this.programId = programId;
        }

        public String getProgramName() {
            return programName;
        }

        public void setProgramName(String programName) {
            this.programName = programName;
        }

        public int getProgramReply() {
            return programReply;
        }

        public void setProgramReply(int programReply) {
            this.programReply = programReply;
        }

        public int getProgramStatus() {
            return programStatus;
        }

        public void setProgramStatus(int programStatus) {
            this.programStatus = programStatus;
        }

        public String getReplayUrl() {
            return replayUrl;
        }

        public void setReplayUrl(String replayUrl) {
            this.replayUrl = replayUrl;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getStationId() {
            return stationId;
        }

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }
    }
}
