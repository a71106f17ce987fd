/*
 * Collects a line of text and a font choice and hands them back as a Take_text through an
 * OnTextSelete callback. show(OnTextSelete) stores the callback and then shows the dialog, and
 * onCreate inflates the layout and calls initUI. initUI sizes the layout, previews a default
 * script font and wires the OK button. It also fills the font list from the app's "fonts" asset
 * folder. Picking a font calls back into OnFontSelected, which replaces the shared typeface that
 * the OK handler sends.
 */
package aldelio.frontback.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import aldelio.frontback.camera.R;
import aldelio.frontback.camera.adapter.FontAdapter;
import aldelio.frontback.camera.databinding.AddTextDialogBinding;
import aldelio.frontback.camera.edit_img.AssetPicker;
import aldelio.frontback.camera.edit_img.OnTextSelete;
import aldelio.frontback.camera.edit_img.Take_text;
import aldelio.frontback.camera.utils.Resizer;

public class AddTextDialog extends Dialog implements FontAdapter.OnFontSelect {


    public Context context;
    public AddTextDialogBinding binding;

    /**
     * These flags and the color are reset in initUI each time the view is built, and every
     * Take_text sent copies them.
     */
    boolean bold = false, italic = false, underline = false;
    int color = Color.BLACK;
    Typeface typeface = Typeface.DEFAULT;
    /**
     * This is the asset path of the last font picked in the list; the typeface field is loaded
     * from it.
     */
    String path;

    OnTextSelete onTextSelete;

    public AddTextDialog(@NonNull Context context) {
        super(context, R.style.Theme_Transparent);
        this.context = context;
    }


    /**
     * The callback is stored before showing, since the OK handler calls it; showing through the
     * inherited show() leaves it unset.
     */
    public void show(OnTextSelete onTextSelete) {
        this.onTextSelete = onTextSelete;
        this.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The transparent window lets only the layout's own backgrounds show, and a tap on mainRl
        // or outside the window closes the dialog.
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = AddTextDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.setCanceledOnTouchOutside(true);

        binding.mainRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });

        initUI();
    }

    private void initUI() {

        Resizer.getheightandwidth(getContext());

        Resizer.setSize(binding.rlMainF, 890, 922, true);



        Resizer.setSize(binding.edTxtRl, 782, 115, true);
        color = Color.BLACK;
        bold = false;
        italic = false;
        underline = false;

        // The script font is previewed in the input and sent with the text until another is picked.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/MTCORSVA.TTF");
        binding.etInput.setTypeface(typeface);


        binding.fontokshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Empty input shows a toast and sends nothing, but text made only of spaces is not
                // empty and is sent.
                if (binding.etInput.getText().toString().isEmpty()) {
                    Toast.makeText(context, context.getString(R.string.add_text_dialog_toast_1), Toast.LENGTH_SHORT).show();
                    return;
                }


                Take_text takeText = new Take_text(25, typeface, color, binding.etInput.getText().toString(), bold, italic, underline);
                // Sending does not close the dialog, so the callback decides when to call
                // dismissDialog.
                onTextSelete.sendText(takeText);

            }
        });


        AssetPicker assetPicker = new AssetPicker(getContext());
        binding.rvFont.setLayoutManager(new GridLayoutManager(getContext(), 1));
        binding.rvFont.setHasFixedSize(true);
        // The adapter receives the asset file names under "fonts" and reports picks back to this
        // dialog as its OnFontSelect.
        binding.rvFont.setAdapter(new FontAdapter(assetPicker.listAssetFiles("fonts"), getContext(), this));

    }

    public void dismissDialog() {
        this.dismiss();
    }

    @Override
    public void OnFontSelected(String path) {
        this.path = path;
        this.typeface = Typeface.createFromAsset(context.getAssets(), path);
        binding.etInput.setTypeface(typeface);
    }
}
