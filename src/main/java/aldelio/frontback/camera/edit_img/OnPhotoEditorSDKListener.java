/*
 * These are callbacks that a photo editor fires as views are added, changed or removed, or when
 * text is edited.
 */
package aldelio.frontback.camera.edit_img;

public interface OnPhotoEditorSDKListener {

    void onAddViewListener(ViewType viewType, int numberOfAddedViews);

    void onStartViewChangeListener(ViewType viewType);

    void onStopViewChangeListener(ViewType viewType);

    void onRemoveViewListener(int numberOfAddedViews);

    void onEditTextChangeListener(String text, int colorCode);
}
