package com.valmerix.datamodels;

/** One post of a class group's chat; a shared doc, video, test or question rides as its attachment. */
public class ChatMessage {
    private String message;
    private Attachment attachment;
    private long dateTime;
    private String userName;

    public String getMessage() {
        return message;
    }

    public Attachment getAttachment() {
        return attachment;
    }

    public long getDateTime() {
        return dateTime;
    }

    public String getUserName() {
        return userName;
    }

    public static class Attachment {
        private String type;
        private String title;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }
    }
}
