/*
 * Binds each ImageItem to a row that shows the picture decoded from its file path and its title,
 * and makes a tap on the row speak the item's description. One TextToSpeech engine, made in the
 * constructor and set to US English when it starts, is shared by all rows.
 */
package adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.machinggame.R;

import java.util.ArrayList;
import java.util.Locale;

import model.ImageItem;

/**
 * The study-mode list: one row per unpacked picture with its title. A tap on a row speaks the
 * item's description.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    public final Context context;
    public final ArrayList<ImageItem> items;
    public TextToSpeech tts;

    public ImageAdapter(Context context, ArrayList<ImageItem> items) {
        this.context = context;
        this.items = items;
        // Only a successful start sets the language; after a failed start the engine keeps its
        // default.
        tts = new TextToSpeech(context, status -> {
            if (status == TextToSpeech.SUCCESS) {
                tts.setLanguage(Locale.US);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImageItem item = items.get(position);
        // The file is decoded again on each bind, on the calling thread; a missing or unreadable
        // file gives null and an empty image.
        holder.image.setImageBitmap(BitmapFactory.decodeFile(item.imagePath));
        holder.title.setText(item.title);
        holder.itemView.setOnClickListener(v -> speak(item.description));
    }

    public void speak(String text) {
        // QUEUE_FLUSH drops any speech still queued or playing, and the text doubles as the
        // utterance id.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_item_image);
            title = itemView.findViewById(R.id.tv_item_title);
        }
    }
}
