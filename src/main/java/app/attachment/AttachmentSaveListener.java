package app.attachment;

/** The note editor as the receiver of attachments saved by AttachmentSaveTask. */
public interface AttachmentSaveListener extends AttachingFileListener {
}
