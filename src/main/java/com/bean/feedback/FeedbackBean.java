/*
 * Mutable bean whose fields each have a plain getter and setter with no checks. Fields that are
 * never set stay at their defaults: null for the strings and 0 for feedbackType.
 */
package com.bean.feedback;

/** A feedback as posted to api/feedback/submit. */
public class FeedbackBean {
    private String appSource;
    private String appVersion;
    private String deviceId;
    private String content;
    private String contactInformation;
    /**
     * Stays 0 unless set; the bean itself gives no meaning to particular values.
     */
    private int feedbackType;

    public String getAppSource() { return appSource; }
    public void setAppSource(String appSource) { this.appSource = appSource; }
    public String getAppVersion() { return appVersion; }
    public void setAppVersion(String appVersion) { this.appVersion = appVersion; }
    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getContactInformation() { return contactInformation; }
    public void setContactInformation(String contactInformation) { this.contactInformation = contactInformation; }
    public int getFeedbackType() { return feedbackType; }
    public void setFeedbackType(int feedbackType) { this.feedbackType = feedbackType; }
}
