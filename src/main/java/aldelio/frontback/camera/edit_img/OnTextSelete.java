/*
 * This is the callback that AddTextDialog uses to hand back the styled text.
 */
package aldelio.frontback.camera.edit_img;

public interface OnTextSelete
{
    public void sendText(Take_text txt);
}
