// Stand-in for the GifImageView library's view: an ImageView that decodes GIF bytes with
// Glide's GIF decoder and plays the frames.
package com.felipecsl.gifimageview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;

public class GifImageView extends ImageView {
    private StandardGifDecoder decoder;

    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            decoder.advance();
            setImageBitmap(decoder.getNextFrame());
            postDelayed(this, Math.max(decoder.getNextDelay(), 20));
        }
    };

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Decodes the GIF and shows its first frame. */
    public void setBytes(byte[] bytes) {
        removeCallbacks(nextFrame);
        Glide glide = Glide.get(getContext());
        decoder = new StandardGifDecoder(new GifBitmapProvider(glide.getBitmapPool(), glide.getArrayPool()));
        decoder.read(bytes);
        decoder.advance();
        setImageBitmap(decoder.getNextFrame());
    }

    /** Plays the frames in a loop, each for its own delay. */
    public void startAnimation() {
        if (decoder != null && decoder.getFrameCount() > 1) {
            removeCallbacks(nextFrame);
            postDelayed(nextFrame, decoder.getNextDelay());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextFrame);
        super.onDetachedFromWindow();
    }
}
