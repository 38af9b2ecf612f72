/*
 * Gives typed access to the main screen's views: a five-tab bottom bar (home, device, history,
 * favourite, settings), a search view, a toolbar sub-binding and a ViewPager2. inflate builds the
 * view tree from activity_main and hands it to bind. bind looks up every required child by ID and
 * throws at the first one missing, so a binding that is returned has every field set. The
 * constructor's parameter order matches bind's single call, and several parameters are stored
 * under other names, so any reordering must change both together.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pelvivik.read.all.document.pdfeditor.ela.R;

public final class MainBinding implements ViewBinding {
    /**
     * The object passed as rootView; getRoot returns it.
     */
    private final ConstraintLayout rootView;

    public final MaterialTextView favoriteText;

    public final ShapeableImageView favoriteIcon;

    public final MaterialTextView historyText;

    public final ShapeableImageView homeIcon;

    public final MaterialTextView homeText;

    public final ShapeableImageView historyIcon;

    /**
     * bind passes the root itself here, so this is the same ConstraintLayout that getRoot()
     * returns, not a separate child.
     */
    public final ConstraintLayout contentLayout;

    public final SimpleSearchView searchView;

    public final ShapeableImageView settingsIcon;

    public final MaterialTextView settingsText;

    /**
     * Sub-binding built from the view with ID R.id.toolbarlayout.
     */
    public final ToolbarBinding toolbarLayout;

    public final ShapeableImageView deviceIcon;

    /**
     * Found by R.id.tools_li.
     */
    public final ConstraintLayout bottomBar;

    public final MaterialTextView deviceText;

    public final ViewPager2 viewPager;

    /**
     * Tab containers; the constructor maps the home, tools, history, favrout and setting
     * parameters onto these five names.
     */
    public final LinearLayout homeTab;

    public final LinearLayout deviceTab;

    public final LinearLayout historyTab;

    public final LinearLayout favoriteTab;

    public final LinearLayout settingsTab;

    /**
     * The toolbar FrameLayout must be present for bind to succeed, but it is not kept in any
     * field.
     */
    public MainBinding(
            ConstraintLayout rootView,
            LinearLayout history,
            MaterialTextView favoriteText,
            LinearLayout favrout,
            ShapeableImageView favoriteIcon,
            MaterialTextView historyText,
            LinearLayout home,
            ShapeableImageView homeIcon,
            MaterialTextView homeText,
            ShapeableImageView historyIcon,
            ConstraintLayout contentLayout,
            SimpleSearchView searchView,
            LinearLayout setting,
            ShapeableImageView settingsIcon,
            MaterialTextView settingsText,
            FrameLayout toolbar,
            ToolbarBinding toolbarLayout,
            LinearLayout tools,
            ShapeableImageView deviceIcon,
            ConstraintLayout bottomBar,
            MaterialTextView deviceText,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.favoriteText = favoriteText;
        this.favoriteIcon = favoriteIcon;
        this.historyText = historyText;
        this.homeIcon = homeIcon;
        this.homeText = homeText;
        this.historyIcon = historyIcon;
        this.contentLayout = contentLayout;
        this.searchView = searchView;
        this.settingsIcon = settingsIcon;
        this.settingsText = settingsText;
        this.toolbarLayout = toolbarLayout;
        this.deviceIcon = deviceIcon;
        this.bottomBar = bottomBar;
        this.deviceText = deviceText;
        this.viewPager = viewPager;
        // Tab fields come from differently named parameters; for example, the tools parameter
        // becomes deviceTab.
        this.homeTab = home;
        this.deviceTab = tools;
        this.historyTab = history;
        this.favoriteTab = favrout;
        this.settingsTab = setting;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the tree comes back detached and
        // the caller must attach getRoot() itself. With no parent, the layout_ attributes on the
        // root element are not turned into layout params.
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    /**
     * Each lookup first stores its ID in id, so a break out of the labelled block leaves id naming
     * the missing view. Lookups run in a fixed order and stop at the first gap: if both R.id.home
     * and R.id.searchView are missing, the error names only home.
     */
    public static MainBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.History;
            LinearLayout history = ViewBindings.findChildViewById(rootView, id);
            if (history == null) {
                break missingId;
            }
            id = R.id.fav_text;
            MaterialTextView favoriteText = ViewBindings.findChildViewById(rootView, id);
            if (favoriteText == null) {
                break missingId;
            }
            id = R.id.favrout;
            LinearLayout favrout = ViewBindings.findChildViewById(rootView, id);
            if (favrout == null) {
                break missingId;
            }
            id = R.id.favrt_img;
            ShapeableImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
            if (favoriteIcon == null) {
                break missingId;
            }
            id = R.id.history_text;
            MaterialTextView historyText = ViewBindings.findChildViewById(rootView, id);
            if (historyText == null) {
                break missingId;
            }
            id = R.id.home;
            LinearLayout home = ViewBindings.findChildViewById(rootView, id);
            if (home == null) {
                break missingId;
            }
            id = R.id.home_img;
            ShapeableImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
            if (homeIcon == null) {
                break missingId;
            }
            id = R.id.home_text;
            MaterialTextView homeText = ViewBindings.findChildViewById(rootView, id);
            if (homeText == null) {
                break missingId;
            }
            id = R.id.img_history;
            ShapeableImageView historyIcon = ViewBindings.findChildViewById(rootView, id);
            if (historyIcon == null) {
                break missingId;
            }
            id = R.id.searchView;
            SimpleSearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }
            id = R.id.setting;
            LinearLayout setting = ViewBindings.findChildViewById(rootView, id);
            if (setting == null) {
                break missingId;
            }
            id = R.id.setting_image;
            ShapeableImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
            if (settingsIcon == null) {
                break missingId;
            }
            id = R.id.setting_text;
            MaterialTextView settingsText = ViewBindings.findChildViewById(rootView, id);
            if (settingsText == null) {
                break missingId;
            }
            id = R.id.toolbar;
            FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.toolbarlayout;
            // Fetched as a plain View because it is wrapped in its own binding below.
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            // Built only after the null check, so ToolbarBinding.bind always receives a non-null
            // view.
            ToolbarBinding toolbarLayout = ToolbarBinding.bind(toolbarLayoutView);
            id = R.id.tools;
            LinearLayout tools = ViewBindings.findChildViewById(rootView, id);
            if (tools == null) {
                break missingId;
            }
            id = R.id.tools_img;
            ShapeableImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
            if (deviceIcon == null) {
                break missingId;
            }
            id = R.id.tools_li;
            ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }
            id = R.id.tools_text;
            MaterialTextView deviceText = ViewBindings.findChildViewById(rootView, id);
            if (deviceText == null) {
                break missingId;
            }
            id = R.id.viewpager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout twice, once as root and once as contentLayout.
            // If the inflated root is another type, the cast throws ClassCastException instead of
            // the missing-view error.
            return new MainBinding((ConstraintLayout) rootView, history, favoriteText, favrout, favoriteIcon, historyText, home, homeIcon, homeText, historyIcon, (ConstraintLayout) rootView, searchView, setting, settingsIcon, settingsText, toolbar, toolbarLayout, tools, deviceIcon, bottomBar, deviceText, viewPager);
        }
        // Reached only through a break. It turns the numeric ID into its resource name for a
        // readable message; getResourceName itself throws Resources.NotFoundException if the ID
        // has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
