/*
 * Shows a RecyclerView list of profiles the user can tick, headed by a row with a select-all
 * checkbox, and hands back the ticked profiles through getSelectedProfiles. The backing list keeps
 * a SelectAllItem at index 0 followed by the MiniProfileData entries, and selectedCount tracks how
 * many of those entries are ticked. Tapping a card or its checkbox goes through toggleSelection,
 * which flips the profile's flag, updates the count, enables selectAllButton while anything is
 * ticked and syncs the header checkbox. The header checkbox instead calls selectAll or deselectAll
 * over every row. The trigger type chooses between a weekly layout with an income line and a plain
 * profile layout.
 */
package app.onboarding.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.nairshaadi.android.R;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo;
import com.zalvara.android.utils.ZalvaraUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import app.ui.model.ListItem;
import org.jetbrains.annotations.NotNull;

public class OnboardingInterestAdapter extends BaseRecyclerAdapter {

  /**
   * Row data: index 0 is the header's SelectAllItem and indexes 1 to n are the profiles, so the
   * profile count is items.size() - 1 throughout; nothing is added or removed after construction.
   */
  private final List<ListItem> items;
  private final Context context;
  /**
   * Owned by the caller; enabled by selectAll, disabled by deselectAll, and otherwise set by
   * toggleSelection to whether any profile is ticked.
   */
  private final Button selectAllButton;
  /**
   * Count of ticked profiles, kept in step by selectAll, deselectAll and toggleSelection rather
   * than recomputed from the items.
   */
  int selectedCount;
  /**
   * Size of the profile list given to the constructor; it is never changed afterwards.
   */
  private int totalCount =0;
  /**
   * Picks the row layout in onCreateViewHolder and the view type number in getItemViewType.
   */
  OnboardingRepo.TriggerType triggerType;

  public OnboardingInterestAdapter(
      Context context,
      ArrayList<MiniProfileData> profileDataList,
      Button selectAllButton,
      OnboardingRepo.TriggerType triggerType) {
    this.context = context;
    this.selectAllButton = selectAllButton;
    this.triggerType = triggerType;
    // The count starts at the full profile count and the header starts checked, as if every
    // profile were ticked; the profiles' own selected flags are not set here. For example, 5
    // profiles give selectedCount 5 and an items list of size 6.
    this.selectedCount = profileDataList.size();
    this.totalCount = profileDataList.size();
    this.items = new ArrayList<>();
    SelectAllItem selectAllItem = new SelectAllItem();
    selectAllItem.setSelectAll(true);

    // The header goes in first so that position 0 is the select-all row, which getItemViewType,
    // toggleSelection and updateSelectAllChecked rely on.
    this.items.add(selectAllItem);
    this.items.addAll(profileDataList);

  }

  @NotNull
  private String getHeaderTitle() {
    return context.getString(R.string.onboarding_heading);
  }

  public int getTotalCount() {
    return totalCount;
  }

  /**
   * Keeps only profile entries whose selected flag is set, in list order, and returns an empty
   * ImmutableList when none are ticked. The list is built anew on each call, so later ticking does
   * not change a list already handed out.
   */
  private ImmutableList<MiniProfileData> buildSelectedProfiles() {
    return FluentIterable.from(items)
            .filter(
                new Predicate<ListItem>() {
                  @Override
                  public boolean apply(ListItem listItem) {
                    return listItem instanceof MiniProfileData;
                  }
                })
            .filter(
                new Predicate<ListItem>() {
                  @Override
                  public boolean apply( ListItem miniProfileData) {
                    return ((MiniProfileData) miniProfileData).isSelected();
                  }
                })
            .transform(
                new Function<ListItem, MiniProfileData>() {
                  @Override
                  public MiniProfileData apply(ListItem miniProfileData) {
                    return (MiniProfileData) miniProfileData;
                  }
                })
            .toList();
  }

  public List<MiniProfileData> getSelectedProfiles() {
    return buildSelectedProfiles();
  }

  /**
   * Ticks every profile row, sets the count to items.size() - 1 (the header excluded) and redraws
   * each profile row. The header's own flag is set by its click listener before this runs, not
   * here.
   */
  public void selectAll() {
    this.selectAllButton.setEnabled(true);
    this.selectedCount = items.size() - 1;
    for (int position = 0; position < items.size(); position++) {
      if( items.get(position) instanceof  MiniProfileData ) {
        MiniProfileData model = (MiniProfileData) items.get(position);
        model.setSelected(true);
        notifyItemChanged(position);
      }
    }
  }

  /**
   * Counterpart of selectAll: clears every profile flag, zeroes the count and disables the button.
   */
  public void deselectAll() {
    this.selectAllButton.setEnabled(false);
    this.selectedCount = 0;
    for (int position = 0; position < items.size(); position++) {
      if( items.get(position) instanceof  MiniProfileData ) {
        MiniProfileData model = (MiniProfileData) items.get(position);
        model.setSelected(false);
        notifyItemChanged(position);
      }
    }
  }

  /**
   * Loads the small photo path, showing the gender placeholder while loading and on failure;
   * loadFemalePhoto differs only in the placeholder.
   */
  private void loadMalePhoto(ProfileViewHolder holder, MiniProfileData model) {
    Picasso.get()
        .load(model.getPhotograph_small_img_path())
        .placeholder(R.drawable.wrapped_ic_male_round_placeholder)
        .error(R.drawable.wrapped_ic_male_round_placeholder)
        .into(holder.imageView);
  }

  private void loadFemalePhoto(ProfileViewHolder holder, MiniProfileData model) {
    Picasso.get()
        .load(model.getPhotograph_small_img_path())
        .placeholder(R.drawable.wrapped_ic_female_round_placeholder)
        .error(R.drawable.wrapped_ic_female_round_placeholder)
        .into(holder.imageView);
  }

  @SuppressLint("StringFormatInvalid")
  private MiniProfileData bindProfile(RecyclerView.ViewHolder holder, int position) {
    ProfileViewHolder profileHolder = (ProfileViewHolder) holder;
    MiniProfileData model = (MiniProfileData) items.get(position);

    String info = "";

    new StringBuilder().append("Income: ").append(model.getIncome());

    // Cancels any pending image request on this recycled view and shows the gender placeholder
    // first. An older load then cannot land on this profile, and rows without a photo still get an
    // icon.
    Picasso.get().cancelRequest(profileHolder.imageView);
    profileHolder.imageView.setImageResource(
        "Female".equals(model.getGender())
            ? R.drawable.wrapped_ic_female_round_placeholder
            : R.drawable.wrapped_ic_male_round_placeholder);
    // A remote photo is requested only when the status is show_photo and both a medium path and a
    // gender are set; any other non-null status shows the gender placeholder.
    if (model.getPhotograph_status() != null) {
      if (model.getPhotograph_status().equals("show_photo")) {
        // Load available image here
        if (model.getPhotograph_medium_img_path() != null && model.getGender() != null) {
          if (model.getGender().equals("Female")) {
            loadFemalePhoto(profileHolder, model);
          } else {
            loadMalePhoto(profileHolder, model);
          }
        }
      } else {
        if (model.getGender() != null) {
          if (model.getGender().equals("Female")) {
            profileHolder.imageView.setImageResource(R.drawable.wrapped_ic_female_round_placeholder);
          } else {
            profileHolder.imageView.setImageResource(R.drawable.wrapped_ic_male_round_placeholder);
          }
        }
      }
    }

    if (model.getDisplay_name() != null && !TextUtils.isEmpty(model.getDisplay_name())) {
      profileHolder.nameView.setVisibility(View.VISIBLE);
      profileHolder.nameView.setText(model.getDisplay_name());
    } else {
      profileHolder.nameView.setVisibility(View.GONE);
    }

    if (!TextUtils.isEmpty(model.getAge())) {
      info = context.getString(R.string.onboarding_info_age_yrs, model.getAge());
    }

    // Height is added only when it parses as an integer, and the comma appears only when age text
    // came first. With age text and height 66 the line is the age text, ", " and the converted
    // feet value; height alone gives just the converted value.
    if (!TextUtils.isEmpty(model.getHeight()) && ZalvaraUtils.isInteger(model.getHeight())) {
      info =
          (TextUtils.isEmpty(info) ? "" : info )
              + (TextUtils.isEmpty(info) ? "" : ", ")
              + ZalvaraUtils.inchesToFeetConvert(Integer.parseInt(model.getHeight()));
    }

    if (!TextUtils.isEmpty(info)) {
      profileHolder.ageView.setVisibility(View.VISIBLE);
      profileHolder.ageView.setText(info);
    } else {
      profileHolder.ageView.setVisibility(View.GONE);
    }

    if (!TextUtils.isEmpty(model.getCurrentresidence())) {
      profileHolder.locationView.setVisibility(View.VISIBLE);
      profileHolder.locationView.setText(
          context.getString(R.string.onboarding_info_lives_in, model.getCurrentresidence()));
    } else {
      profileHolder.locationView.setVisibility(View.GONE);
    }

    // The literal text "null" counts as missing, just like null or empty.
    if (model.getOccupation() != null
        && !TextUtils.isEmpty(model.getOccupation())
        && !model.getOccupation().equalsIgnoreCase("null")) {
      profileHolder.careerView.setVisibility(View.VISIBLE);
      profileHolder.careerView.setText(model.getOccupation());
    } else {
      profileHolder.careerView.setVisibility(View.GONE);
    }

    // Shown only when the mother tongue is non-empty and the caste is non-null; for example "A"
    // and "B" display as "A, B".
    if (model.getMothertongue() != null
        && model.getCaste() != null
        && !TextUtils.isEmpty(model.getMothertongue())) {
      profileHolder.communityView.setVisibility(View.VISIBLE);
      profileHolder.communityView.setText(String.format("%s, %s", model.getMothertongue(), model.getCaste()));
    } else {
      profileHolder.communityView.setVisibility(View.GONE);
    }

    // The checkbox and the card's styling follow the model flag on every bind, since the holder
    // may have shown a different profile before.
    final boolean isChecked = model.isSelected();
    profileHolder.checkBox.setChecked(isChecked);
    profileHolder.setItemEnabled(isChecked);
    profileHolder.checkBox.setTag(model);

    // The listener captures this bind's position, and toggleSelection reads the model from items
    // at that index.
    profileHolder.checkBox.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            CheckBox cb = (CheckBox) v;
            boolean isItemChecked = toggleSelection(position, cb);
            profileHolder.setItemEnabled(isItemChecked);
          }
        });

    return model;
  }

  /**
   * Flips the profile at position, writes the new state to the checkbox and the model, and moves
   * selectedCount by one. The button is then enabled while the count is above zero, and the header
   * is ticked only when every profile is ticked. For example, with 3 profiles and 2 ticked,
   * ticking the third makes the count 3, which equals items.size() - 1, so the header becomes
   * checked. It returns the new state so the caller can restyle the row.
   */
  private boolean toggleSelection(int position, CheckBox cb) {
    MiniProfileData model = (MiniProfileData) items.get(position);
    boolean value = model.isSelected();
    cb.setChecked(!value);
    model.setSelected(cb.isChecked());
    cb.setTag(model);
    ((MiniProfileData) items.get(position)).setSelected(cb.isChecked());
    if (!cb.isChecked()) {
      selectedCount--;
    } else {
      selectedCount++;
    }
    selectAllButton.setEnabled(selectedCount > 0);
    updateSelectAllChecked(selectedCount == (items.size() - 1));
    return cb.isChecked();
  }

  /**
   * Checks that index 0 holds the header item before changing it, then redraws only that row.
   */
  private void updateSelectAllChecked(boolean value) {
    if( items.get(0) instanceof SelectAllItem) {
        SelectAllItem selectAllItem = (SelectAllItem) items.get(0);
        selectAllItem.setSelectAll(value);
        notifyItemChanged(0);
    }
  }

  @Override
  public void onBindViewHolder(
      @NonNull RecyclerView.ViewHolder holder,
      @SuppressLint("RecyclerView") int position) {

    if (holder instanceof HeadingViewHolder) {
      HeadingViewHolder headingViewHolder = (HeadingViewHolder) holder;
      String heading = getHeaderTitle();
      headingViewHolder.titleView.setText(heading);
    }

    // Header row: sets the title, restores the checkbox from the SelectAllItem and wires both
    // click targets.
    if (holder instanceof HeaderViewHolder) {
      String heading = getHeaderTitle();
      HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
      headerViewHolder.titleView.setText(heading);
      SelectAllItem selectAllItem = (SelectAllItem) items.get(position);
      headerViewHolder.selectAllCheckBox.setChecked(selectAllItem.selectAll);
      // The header flag is stored before selectAll or deselectAll runs, so a later rebind of row 0
      // shows the new state.
      headerViewHolder.selectAllCheckBox.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          CheckBox checkBox = (CheckBox) view;
          boolean selected = checkBox.isChecked();
          if( items.get(0) instanceof SelectAllItem) {
              SelectAllItem selectAllItem = (SelectAllItem) items.get(0);
              selectAllItem.setSelectAll(selected);
          }
          if( selected ) {
            selectAll();
          } else {
            deselectAll();
          }
        }
      });

      // A tap anywhere on the header parent is forwarded with performClick, which toggles the
      // checkbox and runs the listener above.
      headerViewHolder.selectAllParent.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
          headerHolder.selectAllCheckBox.performClick();
        }
      });

    }

    // Weekly rows add an income line after the shared fields, and a null or empty income hides it.
    if (holder instanceof WeeklyViewHolder) {
      WeeklyViewHolder weeklyViewHolder = (WeeklyViewHolder) holder;
      MiniProfileData miniProfileData = bindProfile(weeklyViewHolder, position);
      if (miniProfileData.getIncome() != null && !miniProfileData.getIncome().isEmpty()) {
        weeklyViewHolder.incomeView.setVisibility(View.VISIBLE);
        weeklyViewHolder.incomeView.setText(miniProfileData.getIncome());
      } else {
        weeklyViewHolder.incomeView.setVisibility(View.GONE);
      }
    }

    if (holder instanceof ProfileViewHolder) {
      ProfileViewHolder profileViewHolder = (ProfileViewHolder) holder;
      bindProfile(profileViewHolder, position);
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder = null;

    if( viewType == 100 ) {
      View view =
          LayoutInflater.from(parent.getContext())
              .inflate(R.layout.layout_onboarding_interest_header_with_select_all, parent, false);
      viewHolder = new HeaderViewHolder(view);

    } else {
      if (triggerType == OnboardingRepo.TriggerType.weeklyTrigger) {
        View itemView =
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_onboard_matching_weekly, parent, false);
        viewHolder = new WeeklyViewHolder(itemView);
      } else {
        final View view =
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_onboard_matching, parent, false);
        viewHolder = new ProfileViewHolder(view);
      }
    }

    return viewHolder;
  }

  /**
   * Position 0 is type 100; other rows are 300 for the reg trigger and 200 for any other trigger,
   * while onCreateViewHolder only tells 100 apart from the rest.
   */
  @Override
  public int getItemViewType(int position) {
    int type = 0;
    if( position == 0){
      type = 100;
    } else {
      if (OnboardingRepo.TriggerType.reg == triggerType) {
        type = 300;
      } else {
        type = 200;
      }
    }

    return type;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public class HeadingViewHolder extends RecyclerView.ViewHolder {
    TextView titleView;

    protected HeadingViewHolder() {
      super(null);
    }
  }

  public class HeaderViewHolder extends RecyclerView.ViewHolder {

    TextView titleView;
    CheckBox selectAllCheckBox;
    TextView selectAllText;
    View selectAllParent;

    public HeaderViewHolder(@NonNull View itemView) {
      super(itemView);
      titleView = (TextView) itemView.findViewById(R.id.tv_onboarding_header);
      selectAllCheckBox = (CheckBox) itemView.findViewById(R.id.onboarding_chkSelectAll);
      selectAllText = (TextView) itemView.findViewById(R.id.onboarding_txtSelectAll);
      selectAllParent = itemView.findViewById(R.id.onboarding_selectAllParent);
    }
  }

  /**
   * Holds the views of one profile card. The whole card is its own click listener, so tapping the
   * card toggles selection just as the checkbox does.
   */
  public class ProfileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    View itemView;
    ImageView imageView;
    TextView nameView;
    TextView ageView;
    TextView locationView;
    TextView communityView;
    TextView careerView;
    CheckBox checkBox;
    CheckBox borderCheckBox;
    CardView cardView;

    public ProfileViewHolder(View view) {
      super(view);
      this.itemView= view;
      view.setOnClickListener(this);
      imageView = view.findViewById(R.id.onboarding_profileImage);
      nameView = view.findViewById(R.id.onboarding_profilename);
      ageView = view.findViewById(R.id.onboarding_ageTxt);
      locationView = view.findViewById(R.id.onboarding_locationtxt);
      communityView = view.findViewById(R.id.onboarding_communityTxt);
      careerView = view.findViewById(R.id.onboarding_careertxt);
      checkBox = view.findViewById(R.id.onboarding_checkBox);
      borderCheckBox = view.findViewById(R.id.cardBorder);
      cardView = view.findViewById(R.id.onboardingItemCard);
    }

    /**
     * Enables or disables the text views, mirrors the state on the border checkbox and gives the
     * card its background outline only while ticked; a null outline provider leaves the card with
     * no outline or shadow.
     */
    void  setItemEnabled( boolean enabled) {
      nameView.setEnabled(enabled);
      ageView.setEnabled(enabled);
      locationView.setEnabled(enabled);
      communityView.setEnabled( enabled);
      careerView.setEnabled(enabled );
      borderCheckBox.setChecked(enabled);
      if( enabled ) {
        cardView.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
      } else {
        cardView.setOutlineProvider(null);
      }
    }

    /**
     * Uses the holder's current position and the card's own checkbox, then restyles the row from
     * the returned state.
     */
    @Override
    public void onClick(View v) {
      final int position = getPosition();
      boolean isItemChecked = toggleSelection(position, checkBox);
      setItemEnabled(isItemChecked);
    }
  }

  /**
   * Adds the income view to the base profile card; bindProfile fills everything else.
   */
  public class WeeklyViewHolder extends ProfileViewHolder {

    TextView incomeView;

    public WeeklyViewHolder(@NonNull View view) {
      super(view);
      incomeView = view.findViewById(R.id.onboarding_txtIncome);
    }
  }

  /**
   * Model for row 0, whose selectAll flag keeps the header checkbox state between binds.
   */
  class SelectAllItem implements ListItem {
      boolean selectAll;

    public void setSelectAll(boolean selectAll) {
      this.selectAll = selectAll;
    }
  }
}
