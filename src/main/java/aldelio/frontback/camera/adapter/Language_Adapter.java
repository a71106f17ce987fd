/*
 * Language picker whose rows show a flag image and name and mark the chosen language through each
 * model's select flag. The first-time flag is read from SpManager once at construction. In that
 * mode a tap-hint hand shows on the first row until updateSelect(true) hides it; otherwise the
 * stored language code marks its row during bind. A tap clears every model's flag, saves the
 * tapped code to SpManager, marks that model and passes it to the listener.
 */
package aldelio.frontback.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.yalantis.ucrop.util.SpManager;

import java.util.List;

import aldelio.frontback.camera.R;
import aldelio.frontback.camera.databinding.LanguageLayoutBinding;
import aldelio.frontback.camera.model.LanguageModel_new;
import aldelio.frontback.camera.utils.Resizer;

public class Language_Adapter extends RecyclerView.Adapter<Language_Adapter.MyViewHolder> {
    public List<LanguageModel_new> languageList;
    Context context;
    public boolean isLanguageSelect;
    OnClickItemListener mOnClickItemListener;
    public boolean isFirstTime;

    public Language_Adapter(List<LanguageModel_new> languageList, Context context, boolean isLanguageSelect, OnClickItemListener mOnClickItemListener) {
        this.languageList = languageList;
        this.context = context;
        this.isLanguageSelect = isLanguageSelect;
        this.mOnClickItemListener = mOnClickItemListener;
        // Read once, so a change in SpManager after construction does not switch this adapter's
        // mode.
        this.isFirstTime = SpManager.getIsFirstTime();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LanguageLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.binding.languageImage.setImageResource(languageList.get(holder.getAdapterPosition()).drawRes);
        holder.binding.language.setText(languageList.get(holder.getAdapterPosition()).lan_name);

        if (isFirstTime) {
            if (isLanguageSelect) {
                holder.binding.selectHand.setVisibility(View.GONE);
            } else {
                // Only row 0 gets the hand; every other row hides it explicitly because holders
                // are reused.
                if (position == 0) {
                    holder.binding.selectHand.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.selectHand.setVisibility(View.GONE);
                }
            }
        } else {
            holder.binding.selectHand.setVisibility(View.GONE);
            // Bind writes into the model itself: the row matching the saved code has select set to
            // true and keeps it until unSelectAll runs.
            if (languageList.get(holder.getAdapterPosition()).lan_code.equals(SpManager.getLanguageCode())) {
                languageList.get(holder.getAdapterPosition()).select = true;

            }
        }
        // The model's select flag alone drives the selected state of both the row background and
        // the check view.
        if (languageList.get(holder.getAdapterPosition()).select) {
            holder.binding.lanLayout.setSelected(true);
            holder.binding.select.setSelected(true);
        } else {
            holder.binding.lanLayout.setSelected(false);
            holder.binding.select.setSelected(false);

        }
        holder.itemView.setOnClickListener(view -> {
            // Clearing all flags first leaves at most one model selected, e.g. tapping row 4 after
            // row 1 leaves only row 4 marked; the click does not notify, so rows redraw only when
            // updateSelect or another notify runs.
            unSelectAll();
            SpManager.setLanguageCode(languageList.get(holder.getAdapterPosition()).lan_code);
            languageList.get(holder.getAdapterPosition()).setSelect(true);
            mOnClickItemListener.onClickItem(languageList.get(holder.getAdapterPosition()));
        });

    }

    public void unSelectAll() {
        for (int i = 0; i < languageList.size(); i++) {
            languageList.get(i).setSelect(false);
        }
    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }

    public void updateSelect(boolean b) {
        isLanguageSelect = b;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LanguageLayoutBinding binding;

        public MyViewHolder(LanguageLayoutBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

            Resizer.getheightandwidth(context);
            // Views are sized once per holder after Resizer.getheightandwidth, and the hand image
            // is loaded even for rows that hide it.
            Resizer.setSize(binding.lanLayout, 1000, 152, true);
            Resizer.setSize(binding.languageImage, 156, 126, true);
            Resizer.setSize(binding.select, 67, 67, true);
            Resizer.setSize(binding.selectHand, 120, 120, true);

            Glide.with(context).load(R.drawable.tap).into(binding.selectHand);
        }
    }

    public interface OnClickItemListener {
        void onClickItem(LanguageModel_new languageList);
    }

}
