/*
 * Binds a flat list of ContentData items for a single content type into cards. The contentType
 * string given at construction decides which sub-layouts, placeholder icon and typeface each card
 * shows. Video and audio cards also format a duration, and the format depends on the item's
 * content library value. Tapping a truncated title shows a tooltip with the full name, and the
 * card's bound click listener passes the item to ContentDataListener. mContext is captured when
 * holders are created and used later to load font assets.
 */
package com.albebex.app.ui.ar.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;
import com.albebex.app.databinding.ListContentDataAdapterBinding;
import com.albebex.app.ui.ar.BaseViewHolder;
import com.albebex.app.ui.ar.ViewTooltip;
import com.albebex.app.ui.ar.interfaces.ContentDataListener;
import com.albebex.app.ui.ar.model.ContentData;
import com.albebex.app.utils.Utility;

import java.util.ArrayList;

public class ContentDataAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private Context mContext;
    private final ArrayList<ContentData> contentDataList;
    /**
     * Matched case-sensitively against fixed spellings in onBind. A value that matches no case
     * leaves the views as the layout or an earlier bind left them.
     */
    private final String contentType;
    private final ContentDataListener contentDataListener;

    public ContentDataAdapter(ArrayList<ContentData> contentDataList, String contentType, ContentDataListener contentDataListener) {
        this.contentDataList = contentDataList;
        this.contentType = contentType;
        this.contentDataListener = contentDataListener;
    }

    /**
     * Returns true only when the text has been laid out and its last line has ellipsized
     * characters. Before the first layout pass getLayout is null, so the result is false and a tap
     * shows no tooltip.
     */
    private boolean isEllipsisCount(TextView textView) {
        Layout layout = textView.getLayout();
        if (layout != null) {
            int lines = layout.getLineCount();
            if (lines > 0)
                if (layout.getEllipsisCount(lines - 1) > 0)
                    return true;
        }
        return false;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ListContentDataAdapterBinding adapterBinding = ListContentDataAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        mContext = parent.getContext();
        return new ContentDataAdapter.ContentDataViewHolder(adapterBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return contentDataList.size();
    }

    class ContentDataViewHolder extends BaseViewHolder implements View.OnClickListener {

        private final ListContentDataAdapterBinding binding;

        ContentDataViewHolder(ListContentDataAdapterBinding adapterBinding) {
            super(adapterBinding.getRoot());
            this.binding = adapterBinding;
        }

        @Override
        public void onBind(int position) {
            // Reads the item by the holder's adapter position rather than the position argument.
            ContentData contentData = contentDataList.get(getAdapterPosition());
            binding.setContentData(contentData);
            binding.setListener(this);
            binding.executePendingBindings();
            // The click listeners are reassigned on every bind, so each lambda captures this row's
            // contentData rather than the data from a recycled holder's earlier bind.
            binding.txtContentData.setOnClickListener(view -> {

                if (isEllipsisCount(binding.txtContentData))
                    Utility.viewToolTip(view, contentData.getName(), ViewTooltip.Position.BOTTOM);
            });
            binding.txtActivityName.setOnClickListener(view -> {

                if (isEllipsisCount(binding.txtActivityName))
                    Utility.viewToolTip(view, contentData.getName(), ViewTooltip.Position.BOTTOM);
            });
            binding.txtDuration.setOnClickListener(view -> {

                if (isEllipsisCount(binding.txtContentData))
                    Utility.viewToolTip(binding.txtContentData, contentData.getName(), ViewTooltip.Position.BOTTOM);
            });
            binding.txt3DName.setOnClickListener(view -> {

                if (isEllipsisCount(binding.txt3DName))
                    Utility.viewToolTip(binding.txt3DName, contentData.getName(), ViewTooltip.Position.BOTTOM);
            });
            // Most types accept both a capitalized and a lowercase spelling, but "3dModels" has
            // only one.
            switch (contentType) {
                case "activity":
                case "Activity":


                    // Activity and Tests share the text-and-icon layout and differ only in the
                    // placeholder image.
                    binding.txt3DName.setVisibility(View.GONE);
                    binding.linearVideoAudio.setVisibility(View.GONE);
                    binding.linearTestActivity.setVisibility(View.VISIBLE);
                    binding.imageContentActivity.setImageResource(R.drawable.ic_activity_placeholder);

                    // The asset font is applied only on API 22 (LOLLIPOP_MR1) and below. Newer
                    // versions keep the typeface from the layout.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        Typeface type = Typeface.createFromAsset(mContext.getAssets(), "fonts/in.ttf");
                        binding.txtActivityName.setTypeface(type);
                    }
                    break;

                case "Tests":
                case "tests":
                    binding.txt3DName.setVisibility(View.GONE);
                    binding.linearVideoAudio.setVisibility(View.GONE);
                    binding.linearTestActivity.setVisibility(View.VISIBLE);
                    binding.imageContentActivity.setImageResource(R.drawable.ic_test_placeholder);

                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        Typeface type = Typeface.createFromAsset(mContext.getAssets(), "fonts/in.ttf");
                        binding.txtActivityName.setTypeface(type);
                    }
                    break;
                case "Videos":
                case "videos":

                    binding.txt3DName.setVisibility(View.GONE);
                    binding.linearVideoAudio.setVisibility(View.VISIBLE);
                    binding.linearTestActivity.setVisibility(View.GONE);
                    binding.playImage.setImageResource(R.drawable.ic_play_video);
                    // Set visible first because an earlier bind of this recycled holder may have
                    // left it INVISIBLE.
                    binding.txtDuration.setVisibility(View.VISIBLE);

                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        Typeface type = Typeface.createFromAsset(mContext.getAssets(), "fonts/in.ttf");
                        binding.txtContentData.setTypeface(type);
                    }
                    try {
                        // A null lib value throws here, and the catch below handles it.
                        if (contentData.getContentLib().equals("ts")) {

                            // The literal text "null" is treated the same as a missing duration.
                            if (contentData.getDuration() != null && !contentData.getDuration().equalsIgnoreCase("null")) {
                                // "ts" durations are numeric strings, parsed as a double and
                                // truncated toward zero before formatting. For example, "125.9"
                                // becomes 125 and is then passed to Utility.getDuration. A
                                // non-numeric string throws NumberFormatException and goes to the
                                // catch.
                                int dur = (int) Double.parseDouble(contentData.getDuration());
                                binding.txtDuration.setText(Utility.getDuration(dur) + "");
                            } else {
                                binding.txtDuration.setVisibility(View.INVISIBLE);
                            }
                        } else if (contentData.getContentLib().equals("ar")) {

                            if (contentData.getDuration() != null && !contentData.getDuration().equalsIgnoreCase("null")) {

                                // "ar" durations are shown as they are. The format's empty first
                                // argument adds nothing, so the result is just the duration
                                // string.
                                binding.txtDuration.setText(String.format("%s%s", "", contentData.getDuration() + ""));
                            } else {
                                binding.txtDuration.setVisibility(View.INVISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (contentData.getDuration() != null && !contentData.getDuration().equalsIgnoreCase("null")) {

                            binding.txtDuration.setText(String.format("%s%s", "", contentData.getDuration() + ""));
                        } else {
                            binding.txtDuration.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;

                case "3dModels":
                    // This is the only branch that hides txtActivityName and shows txt3DName in
                    // its place.
                    binding.txtActivityName.setVisibility(View.GONE);
                    binding.txt3DName.setVisibility(View.VISIBLE);
                    binding.linearVideoAudio.setVisibility(View.GONE);
                    binding.linearTestActivity.setVisibility(View.VISIBLE);
                    binding.imageContentActivity.setImageResource(R.drawable.icon_3d);

                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        Typeface type = Typeface.createFromAsset(mContext.getAssets(), "fonts/in.ttf");
                        binding.txtActivityName.setTypeface(type);
                    }
                    break;


                case "Audio":
                case "audio":
                    binding.txt3DName.setVisibility(View.GONE);
                    binding.linearVideoAudio.setVisibility(View.VISIBLE);
                    binding.linearTestActivity.setVisibility(View.GONE);
                    binding.playImage.setImageResource(R.drawable.ic_audio_placeholder);
                    binding.txtDuration.setVisibility(View.VISIBLE);

                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        Typeface type = Typeface.createFromAsset(mContext.getAssets(), "fonts/in.ttf");
                        binding.txtContentData.setTypeface(type);
                    }

                    // Unlike the video branch, a failure here is only logged. txtDuration stays
                    // visible with whatever text the layout or an earlier bind gave it.
                    try {
                        if (contentData.getContentLib().equals("ts")) {
                            if (contentData.getDuration() != null && !contentData.getDuration().equalsIgnoreCase("null")) {
                                int dur = (int) Double.parseDouble(contentData.getDuration());
                                binding.txtDuration.setText(Utility.getDuration(dur) + "");
                            } else {
                                binding.txtDuration.setVisibility(View.INVISIBLE);
                            }
                        } else if (contentData.getContentLib().equals("ar")) {
                            if (contentData.getDuration() != null && !contentData.getDuration().equalsIgnoreCase("null")) {
                                // The duration is shown as it is, with no parsing.
                                binding.txtDuration.setText(contentData.getDuration() + "");
                            } else {
                                binding.txtDuration.setVisibility(View.INVISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;


            }
        }

        @Override
        public void onClick(View v) {
            // Looks the item up at click time, so the listener receives the entry at the holder's
            // current position.
            contentDataListener.onContentSelect(contentDataList.get(getAdapterPosition()));
        }
    }
}
