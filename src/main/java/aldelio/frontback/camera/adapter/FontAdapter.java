/*
 * Lists font previews where each string is an asset path loaded as the Typeface of its row, and a
 * tap passes that path to the OnFontSelect callback.
 */
package aldelio.frontback.camera.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import aldelio.frontback.camera.R;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.ViewHolder> {
    ArrayList<String> typefaces;
    Context context;
    OnFontSelect onFontSelect;

    public FontAdapter(ArrayList<String> typefaces, Context context, OnFontSelect onFontSelect) {
        this.typefaces = typefaces;
        this.context = context;
        this.onFontSelect = onFontSelect;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_font, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // A new Typeface is created from the assets on every bind, including rebinds of rows
        // already shown.
        Typeface FTypeface = Typeface.createFromAsset(context.getAssets(), typefaces.get(viewHolder.getAdapterPosition()));
        viewHolder.font.setTypeface(FTypeface);
        viewHolder.font.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not captured at bind, so the path
                // matches the row's current place in the list.
                Log.d("test", typefaces.get(viewHolder.getAdapterPosition()));
                onFontSelect.OnFontSelected(typefaces.get(viewHolder.getAdapterPosition()));

            }
        });
    }

    @Override
    public int getItemCount() {
        return typefaces.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView font;

        public ViewHolder(View itemView) {
            super(itemView);
            // The TextView is looked up once per holder, so binds only set its typeface and
            // listener.
            font = itemView.findViewById(R.id.tv_font);
        }
    }

    public interface OnFontSelect {
        void OnFontSelected(String typeface);
    }
}
