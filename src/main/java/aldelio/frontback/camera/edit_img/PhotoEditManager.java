package aldelio.frontback.camera.edit_img;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import aldelio.frontback.camera.databinding.PhotoEditorBinding;

/**
 * Puts brush strokes and texts on the picture shown in parentView. Strokes are drawn by the
 * BrushingView; texts are added to parentView above it, can be dragged, and are removed when
 * dropped on deleteView. Build it with PhotoEditorSDKBuilder.
 */
public class PhotoEditManager {
    private final Context context;
    private final RelativeLayout parentView;
    private final RelativeLayout deleteView;
    private final BrushingView brushDrawingView;
    /**
     * Texts added through addText and not yet removed, oldest first.
     */
    private final List<View> addedViews = new ArrayList<>();

    private PhotoEditManager(PhotoEditorSDKBuilder builder) {
        this.context = builder.context;
        this.parentView = builder.parentView;
        this.deleteView = builder.deleteView;
        this.brushDrawingView = builder.brushDrawingView;
    }

    public void setBrushSize(float size) {
        brushDrawingView.setBrushSize(size);
    }

    public float getBrushSize() {
        return brushDrawingView.getBrushSize();
    }

    public void setBrushColor(int color) {
        brushDrawingView.setBrushColor(color);
    }

    /**
     * While on, touches on the picture draw strokes; while off, they are left to the other views.
     */
    public void setBrushDrawingMode(boolean brushDrawingMode) {
        brushDrawingView.setBrushDrawingMode(brushDrawingMode);
    }

    /**
     * Adds text as a photo_editor TextView centred in parentView. The style flags combine, and
     * size is in sp.
     */
    public void addText(String text, int colorCodeTextView, Typeface typeface, boolean bold, boolean italic, boolean underline, int size) {
        PhotoEditorBinding textBinding = PhotoEditorBinding.inflate(LayoutInflater.from(context), parentView, false);
        TextView textView = textBinding.photoEditorSdkTextTv;
        textView.setText(text);
        textView.setTextColor(colorCodeTextView);
        int style = Typeface.NORMAL;
        if (bold && italic) {
            style = Typeface.BOLD_ITALIC;
        } else if (bold) {
            style = Typeface.BOLD;
        } else if (italic) {
            style = Typeface.ITALIC;
        }
        textView.setTypeface(typeface, style);
        if (underline) {
            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
        textView.setTextSize(size);
        // Inflated against parentView, so these are the layout's own RelativeLayout params.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textView.getLayoutParams();
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        textView.setOnTouchListener(new DragListener());
        parentView.addView(textView, params);
        addedViews.add(textView);
    }

    /**
     * Removes all brush strokes; the texts stay.
     */
    public void clearBrushAllViews() {
        brushDrawingView.clearAll();
    }

    /**
     * Removes all added texts; the strokes stay.
     */
    public void clearAllImageAndTextViews() {
        for (View view : addedViews) {
            parentView.removeView(view);
        }
        addedViews.clear();
    }

    /**
     * Moves the touched text with the finger by translation, so its centring rule stays. deleteView
     * is shown while dragging, and a drop with the finger over it removes the text.
     */
    private class DragListener implements View.OnTouchListener {
        private float downRawX, downRawY;
        private float startTranslationX, startTranslationY;
        private int deleteViewVisibility;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    startTranslationX = view.getTranslationX();
                    startTranslationY = view.getTranslationY();
                    deleteViewVisibility = deleteView.getVisibility();
                    deleteView.setVisibility(View.VISIBLE);
                    break;
                case MotionEvent.ACTION_MOVE:
                    view.setTranslationX(startTranslationX + event.getRawX() - downRawX);
                    view.setTranslationY(startTranslationY + event.getRawY() - downRawY);
                    break;
                case MotionEvent.ACTION_UP:
                    if (isOverDeleteView(event.getRawX(), event.getRawY())) {
                        parentView.removeView(view);
                        addedViews.remove(view);
                    }
                    deleteView.setVisibility(deleteViewVisibility);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    deleteView.setVisibility(deleteViewVisibility);
                    break;
            }
            return true;
        }

        private boolean isOverDeleteView(float rawX, float rawY) {
            int[] location = new int[2];
            deleteView.getLocationOnScreen(location);
            Rect bounds = new Rect(location[0], location[1], location[0] + deleteView.getWidth(), location[1] + deleteView.getHeight());
            return bounds.contains((int) rawX, (int) rawY);
        }
    }

    /**
     * Collects the views the manager works on. parentView, deleteView and brushDrawingView must be
     * set before buildPhotoEditorSDK.
     */
    public static class PhotoEditorSDKBuilder {
        private final Context context;
        private RelativeLayout parentView;
        /**
         * The picture. Texts are centred in parentView, which holds it, so the manager itself does
         * not need it.
         */
        private ImageView imageView;
        private RelativeLayout deleteView;
        private BrushingView brushDrawingView;

        public PhotoEditorSDKBuilder(Context context) {
            this.context = context;
        }

        public PhotoEditorSDKBuilder parentView(RelativeLayout parentView) {
            this.parentView = parentView;
            return this;
        }

        public PhotoEditorSDKBuilder childView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public PhotoEditorSDKBuilder deleteView(RelativeLayout deleteView) {
            this.deleteView = deleteView;
            return this;
        }

        public PhotoEditorSDKBuilder brushDrawingView(BrushingView brushDrawingView) {
            this.brushDrawingView = brushDrawingView;
            return this;
        }

        public PhotoEditManager buildPhotoEditorSDK() {
            return new PhotoEditManager(this);
        }
    }
}
