/*
 * Getters only: with no setters or constructor here, the project id, project name and process name
 * read 0 and null unless filled by other means.
 */
package com.renvilia.shigongtong.groupchat.bean;

import com.renvilia.lib_core.base.bean.BaseBean;

/**
 * 当前项目 / 工序
 */
public class CommonSearchBean extends BaseBean {

    private int projectId;
    private String projectName;
    private String processName;

    public int getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProcessName() {
        return processName;
    }
}
