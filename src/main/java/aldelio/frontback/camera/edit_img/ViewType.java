package aldelio.frontback.camera.edit_img;

/**
 * Kinds of views the editor puts on the picture, as named by OnPhotoEditorSDKListener.
 */
public enum ViewType {
    BRUSH_DRAWING,
    TEXT
}
