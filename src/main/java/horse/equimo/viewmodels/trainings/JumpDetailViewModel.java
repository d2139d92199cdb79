/*
 * Shows one jump at a time from a list, with next and previous navigation that wraps around at
 * both ends and is driven by actions or by horizontal swipes. Setting currentJump fires a callback
 * that hides the layout, then hands a task to Dispatcher.runOnUIthread with a value of 150. That
 * task fills the images, the takeoff and landing angle weights, the title and the formatted height
 * and speed, then shows the layout again. Two static binding adapters let the layout bind float
 * weights onto LinearLayout children and attach the swipe listener to a view.
 */
package horse.equimo.viewmodels.trainings;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import horse.equimo.R;
import horse.equimo.interfaces.OnSwipeTouchListener;
import horse.equimo.managers.UnitFormatManager;
import horse.equimo.models.JumpDetailModel;
import horse.equimo.viewmodels.base.EquimoViewModelBase;

import java.util.ArrayList;
import java.util.Locale;

import javax.measure.unit.SI;

import mvvm.Dispatcher;
import mvvm.ViewModelBase;

public class JumpDetailViewModel extends EquimoViewModelBase
{
    public final ObservableField<JumpDetailModel> currentJump = new ObservableField<>();
    public final ObservableField<String> titleFormatted = new ObservableField<>();
    public final ObservableField<String> jumpHeightFormatted = new ObservableField<>();
    public final ObservableField<String> jumpHeightUnitFormatted = new ObservableField<>();
    public final ObservableField<String> speedFormatted = new ObservableField<>();
    public final ObservableField<String> speedUnitFormatted = new ObservableField<>();
    public final ObservableField<Bitmap> jumpImage = new ObservableField<>();
    public final ObservableField<Bitmap> tempoImage = new ObservableField<>();
    public final ObservableField<Bitmap> speedImage = new ObservableField<>();

    public final ObservableFloat landingAngleSpacerWeight = new ObservableFloat();
    public final ObservableFloat landingAngleValueWeight = new ObservableFloat();
    public final ObservableFloat takeoffAngleSpacerWeight = new ObservableFloat();
    public final ObservableFloat takeoffAngleValueWeight = new ObservableFloat();

    public final ObservableBoolean layoutVisible = new ObservableBoolean(true);


    private ArrayList<JumpDetailModel> jumps;

    public JumpDetailViewModel(ViewModelBase parent, ArrayList<JumpDetailModel> jumps, JumpDetailModel currentJump)
    {
        super(parent);
        // Registered before the first set below, so the starting jump fills the fields through the
        // same path as later navigation.
        this.currentJump.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                setDataForJumpModel();
            }
        });

        this.jumps = jumps;
        // With a null currentJump the first list entry is shown, so jumps must then be non-empty
        // or get(0) throws.
        this.currentJump.set(currentJump == null ? jumps.get(0) : currentJump);
    }

    public void closeAction()
    {
        getPresenter().pop();
    }

    public void nextAction()
    {
        // indexOf matches by equals; a jump not in the list gives -1. Next then lands on index 0,
        // and previous lands on the last entry. With 3 jumps, next from index 2 wraps to 0.
        int currentIndex = jumps.indexOf(currentJump.get());
        if(currentIndex + 1 < jumps.size())
        {
            currentJump.set(jumps.get(currentIndex + 1));
        }
        else
        {
            currentJump.set(jumps.get(0));
        }
    }

    public void previousAction()
    {
        int currentIndex = jumps.indexOf(currentJump.get());
        // Index 0 (or -1) wraps to the last jump, so previous from the first of 3 jumps shows
        // index 2.
        if(currentIndex > 0)
        {
            currentJump.set(jumps.get(currentIndex-1));
        }
        else
        {
            currentJump.set(jumps.get(jumps.size() - 1));
        }
    }

    /**
     * A right swipe goes back and a left swipe goes forward.
     */
    public final OnSwipeTouchListener swipeTouchListener = new OnSwipeTouchListener(getContext())
    {
        @Override
        public void onSwipeRight()
        {
            previousAction();
        }

        @Override
        public void onSwipeLeft()
        {
            nextAction();
        }
    };

    @BindingAdapter("layout_weight")
    public static void setLayoutWeight(final View view, final float weight)
    {
        // The cast requires the bound view to sit in a LinearLayout, otherwise it throws
        // ClassCastException; the params are set again so the new weight is applied.
        final LinearLayout.LayoutParams params =  (LinearLayout.LayoutParams) view.getLayoutParams();
        params.weight = weight;
        view.setLayoutParams(params);
    }

    @BindingAdapter("swipeRecognizer")
    public static void setSwipeRecognizer(View view, OnSwipeTouchListener swipeTouchListener)
    {
        view.setOnTouchListener(swipeTouchListener);
    }

    @Override
    public int getViewId()
    {
        return R.layout.page_jump_detail;
    }

    @Override
    public boolean hasToolbar()
    {
        return false;
    }

    private void setDataForJumpModel()
    {
        if(currentJump.get() == null) return;

        // The layout is hidden before the deferred update, so the previous jump's values are not
        // shown while the fields change.
        layoutVisible.set(false);
        Dispatcher.runOnUIthread(() -> {
            setJumpProperties();
            layoutVisible.set(true);
        }, 150);
    }

    private void setJumpProperties()
    {
        // These 100 defaults remain for a type that matches no case, which makes both spacers 0.
        int jumpAngleValueWeight = 100;
        int landingAngleValueWeight = 100;
        switch(currentJump.get().getType())
        {
            case SOON:
                jumpImage.set(BitmapFactory.decodeResource(getContext().getResources(), R.drawable.image_jump_detail_slow));
                tempoImage.set(BitmapFactory.decodeResource(getContext().getResources(), R.drawable.image_jump_detail_tempo_slow));
                speedImage.set(BitmapFactory.decodeResource(getContext().getResources(), R.drawable.image_jump_detail_speed_slow));
                jumpAngleValueWeight = 58;
                landingAngleValueWeight = 37;
                break;
            case NORMAL:
                jumpImage.set(BitmapFactory.decodeResource(getContext().getResources(), R.drawable.image_jump_detail_normal));
                tempoImage.set(BitmapFactory.decodeResource(getContext().getResources(), R.drawable.image_jump_detail_tempo_normal));
                speedImage.set(BitmapFactory.decodeResource(getContext().getResources(), R.drawable.image_jump_detail_speed_normal));
                jumpAngleValueWeight = 49;
                landingAngleValueWeight = 32;
                break;
            case LATE:
                jumpImage.set(BitmapFactory.decodeResource(getContext().getResources(), R.drawable.image_jump_detail_fast));
                tempoImage.set(BitmapFactory.decodeResource(getContext().getResources(), R.drawable.image_jump_detail_tempo_fast));
                speedImage.set(BitmapFactory.decodeResource(getContext().getResources(), R.drawable.image_jump_detail_speed_fast));
                jumpAngleValueWeight = 46;
                landingAngleValueWeight = 20 + 1;
                break;
            default:
                break;
        }
        this.landingAngleValueWeight.set(landingAngleValueWeight);
        // Each value weight and its spacer always add up to 100. For NORMAL, landing 32 gives a
        // spacer of 68.
        this.landingAngleSpacerWeight.set(100 - landingAngleValueWeight);
        this.takeoffAngleValueWeight.set(jumpAngleValueWeight);
        this.takeoffAngleSpacerWeight.set(100 - jumpAngleValueWeight);
        // The number comes from the model's getIndex() plus one, not from the list position. Index
        // 0 in a list of 5 gives "TITLE 1/5" with the localized title in upper case.
        titleFormatted.set(String.format(Locale.getDefault(), "%s %d/%d", localize(R.string.jump_detail_title).toUpperCase(), currentJump.get().getIndex() + 1, jumps.size()));

        // formatValue returns a pair: first is the number text and second is the unit text, taken
        // here with CENTIMETER as the source unit.
        Pair<String, String> formattedJumpHeight = UnitFormatManager.getInstance().formatValue(currentJump.get().getJumpHeight(), SI.CENTIMETER, 0);
        jumpHeightFormatted.set(formattedJumpHeight.first);
        jumpHeightUnitFormatted.set(formattedJumpHeight.second);

        // Without a speed, the valueNA text is shown, but the unit symbol of the current speed
        // unit still fills the unit field.
        if(currentJump.get().getSpeed() != null)
        {
            Pair<String, String> formattedSpeed = UnitFormatManager.getInstance().formatValue(currentJump.get().getSpeed(), UnitFormatManager.getInstance().getSpeedUnit(), 0);
            speedFormatted.set(formattedSpeed.first);
            speedUnitFormatted.set(formattedSpeed.second);
        }
        else
        {
            speedFormatted.set(JumpDetailModel.valueNA);
            speedUnitFormatted.set(UnitFormatManager.getInstance().getUnitSymbol(UnitFormatManager.getInstance().getSpeedUnit()));
        }
    }

    private int getDpOffset(int dp)
    {
        // Converts dp to pixels with the display metrics; the cast truncates the fraction.
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }
}
