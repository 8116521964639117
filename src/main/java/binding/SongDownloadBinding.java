/*
 * Holds the views of one row of online results: a cover image, title and subtitle, a download
 * icon, a progress spinner and a Lottie animation. The constructor only stores them. The code that
 * inflates the row finds each view and passes it in, and getRoot returns the top LinearLayout.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

/** A row of item_song_download: an online result with its download icon and the spinner shown in its place. */
public final class SongDownloadBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * Plays a Lottie animation; nothing here starts or stops it.
     */
    public final LottieAnimationView animation;
    public final RoundedImageView avatar;
    public final ImageView imageDownload;
    public final ProgressBar progressLoading;
    public final TextView subtitle;
    public final TextView title;

    public SongDownloadBinding(LinearLayout root, LottieAnimationView animation, RoundedImageView avatar,
                               ImageView imageDownload, ProgressBar progressLoading, TextView subtitle, TextView title) {
        this.root = root;
        this.animation = animation;
        this.avatar = avatar;
        this.imageDownload = imageDownload;
        this.progressLoading = progressLoading;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
