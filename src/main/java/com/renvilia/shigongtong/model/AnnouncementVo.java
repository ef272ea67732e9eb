package com.renvilia.shigongtong.model;

import com.renvilia.shigongtong.bean.AnnouncementRep;

/**
 * Announcements shown in the notice ticker of the home tabs: the same page of records as the
 * announcement list reads.
 */
public class AnnouncementVo extends AnnouncementRep {
}
