/*
 * Holds a note's location, address, recurrence rule, attachment list and checklist flag, and
 * round-trips them through Gson JSON. toJSON serializes the whole object, including the checklist
 * flag. buildFromJson parses into a separate instance and copies its fields onto this one, all
 * except the checklist flag, which is final and set only by the constructors. The String
 * coordinate setters store null instead of throwing when the text is not a number.
 */
package com.brilarix.smartnotes.ui.note;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.brilarix.smartnotes.ui.note.attachment.Attachment;

import java.util.ArrayList;
import java.util.List;

@Keep
public class AttachmentModal {

    public AttachmentModal() {
        checklist = Boolean.FALSE;
    }

    public AttachmentModal(String recurrenceRule, String latitude, String longitude, Integer checklist) {
        this.recurrenceRule = recurrenceRule;
        setLatitude(latitude);
        setLongitude(longitude);
        // Any value other than 1 yields false; a null Integer throws NullPointerException when
        // unboxed for the comparison.
        this.checklist = checklist == 1;
    }

    private Double latitude = 0.0;
    private Double longitude = 0.0;
    private String address = "";

    private String recurrenceRule = "";

    private List<Attachment> attachmentsList = new ArrayList<>();

    private final Boolean checklist;

    public void buildFromJson(String json) {
        if (json != null) {
            // this.getClass() makes Gson parse into the runtime class, so a subclass instance is
            // rebuilt as its own type.
            AttachmentModal attachmentModal = new Gson().fromJson(json, this.getClass());
            // Copying field by field keeps this object's identity for callers that already hold
            // it; checklist stays as the constructor set it.
            buildFromNote(attachmentModal);
        }
    }

    public void setLatitude(String latitude) {
        try {
            setLatitude(Double.parseDouble(latitude));
        } catch (NumberFormatException | NullPointerException e) {
            // For example "abc" or null leaves latitude null, not the 0.0 default.
            this.latitude = null;
        }
    }

    public void setLongitude(String longitude) {
        try {
            setLongitude(Double.parseDouble(longitude));
        } catch (NumberFormatException | NullPointerException e) {
            this.longitude = null;
        }
    }

    private void buildFromNote(com.brilarix.smartnotes.ui.note.AttachmentModal attachmentModal) {
        setRecurrenceRule(attachmentModal.getRecurrenceRule());
        setLatitude(attachmentModal.getLatitude());
        setLongitude(attachmentModal.getLongitude());
        setAddress(attachmentModal.getAddress());
        // The parsed list is copied into a new ArrayList, so later adds and removes here do not
        // touch the parsed instance's list.
        setAttachmentsList(new ArrayList<>(attachmentModal.getAttachmentsList()));
    }

    public void addAttachment(Attachment attachment) {
        attachmentsList.add(attachment);
    }

    public String getAddress() {
        return address;
    }

    public List<Attachment> getAttachmentsList() {
        return attachmentsList;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getRecurrenceRule() {
        return recurrenceRule;
    }

    public void removeAllAttachments() {
        attachmentsList.clear();
    }

    public void removeAttachment(Attachment attachment) {
        attachmentsList.remove(attachment);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAttachmentsList(List<Attachment> attachmentsList) {
        // Stores the given list itself, so addAttachment and removeAttachment later change the
        // caller's list too.
        this.attachmentsList = attachmentsList;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setRecurrenceRule(String recurrenceRule) {
        this.recurrenceRule = recurrenceRule;
    }

    public String toJSON() {
        Gson gson = new Gson();
        // Gson writes every non-transient field, so the checklist flag is included in the output.
        return gson.toJson(this);
    }
}
