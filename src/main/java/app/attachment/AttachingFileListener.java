package app.attachment;

/** A screen that AttachmentSaveTask reports a copied attachment back to. */
public interface AttachingFileListener {
}
