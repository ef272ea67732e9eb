package com.renvilia.shigongtong.model;

import java.util.List;

/**
 * Announcements shown in the notice ticker of the home tabs.
 */
public class AnnouncementVo {

    private List<Announcement> records;

    public List<Announcement> getRecords() {
        return records;
    }

    public void setRecords(List<Announcement> records) {
        this.records = records;
    }

    public static class Announcement {

        private String announcementId;

        private String announcementName;

        private String announcementDetail;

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

        public String getCountDate() {
            return countDate;
        }

        public void setCountDate(String countDate) {
            this.countDate = countDate;
        }
    }
}
