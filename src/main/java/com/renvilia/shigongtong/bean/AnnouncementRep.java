/*
 * Holds one paged announcement reply: records carries the items of the requested page and pages
 * the total page count. Announcement is a nested plain holder. Every field, countDate included, is
 * kept exactly as set, with no parsing or checks.
 */
package com.renvilia.shigongtong.bean;

import java.util.List;

/**
 * One page of announcements and the total page count.
 */
public class AnnouncementRep {

    //总页数
    private int pages;

    /**
     * Null until set. It holds one page only, so its size is not the total number of
     * announcements.
     */
    private List<Announcement> records;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<Announcement> getRecords() {
        return records;
    }

    public void setRecords(List<Announcement> records) {
        this.records = records;
    }

    /**
     * Static, so an Announcement can be created without an AnnouncementRep instance.
     */
    public static class Announcement {

        private String announcementId;

        private String announcementName;

        private String announcementDetail;

        //systemAnnouncement 或 projectAnnouncement
        private String announcementType;

        /**
         * Kept as text; nothing here turns it into a date or a number.
         */
        private String countDate;

        public String getAnnouncementId() {
            return announcementId;
        }

        public void setAnnouncementId(String announcementId) {
            this.announcementId = announcementId;
        }

        public String getAnnouncementName() {
            return announcementName;
        }

        public void setAnnouncementName(String announcementName) {
            this.announcementName = announcementName;
        }

        public String getAnnouncementDetail() {
            return announcementDetail;
        }

        public void setAnnouncementDetail(String announcementDetail) {
            this.announcementDetail = announcementDetail;
        }

        public String getAnnouncementType() {
            return announcementType;
        }

        public void setAnnouncementType(String announcementType) {
            this.announcementType = announcementType;
        }

        public String getCountDate() {
            return countDate;
        }

        public void setCountDate(String countDate) {
            this.countDate = countDate;
        }
    }
}
