package aldelio.frontback.camera.edit_img;

import android.graphics.Typeface;

/**
 * Text confirmed in AddTextDialog, with the font, colour, style flags and size it was chosen with.
 */
public class Take_text {
    private final int textsize;
    private final Typeface typeface;
    private final int color;
    private final String text;
    private final boolean bold;
    private final boolean italic;
    private final boolean underline;

    public Take_text(int textsize, Typeface typeface, int color, String text, boolean bold, boolean italic, boolean underline) {
        this.textsize = textsize;
        this.typeface = typeface;
        this.color = color;
        this.text = text;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
    }

    public String getText() {
        return text;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    /**
     * Size in sp, as TextView.setTextSize takes it.
     */
    public int getTextsize() {
        return textsize;
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isItalic() {
        return italic;
    }

    public boolean isUnderline() {
        return underline;
    }
}
