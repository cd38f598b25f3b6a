/*
 * Chooses which profile-completion prompt to place in a list of profile entries, and updates
 * prompts from search-drawer picks and employment answers. getNextCard checks a fixed set of
 * single cards first, then builds one carousel from every eligible carousel entry. shownTypes
 * stops a type from repeating until nothing new can be offered; the set is then cleared and the
 * search starts over. insertCarouselCards counts consecutive profile entries and, after fifteen
 * with no prompt or banner between them, inserts the result of getNextCard. The static helpers
 * copy Bundle values into a card, and retarget or remove employer cards according to the
 * employment card's state.
 */
package com.zalvara.android.feature.complete_your_profile;

import android.os.Bundle;

import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.complete_your_profile.model.CompleteProfileCarouselCard;
import com.zalvara.android.feature.complete_your_profile.model.NoEmployerDetailsCardData;
import com.zalvara.android.feature.complete_your_profile.model.NoEmploymentDetailsCardData;
import com.zalvara.android.feature.matches.revamp.data.ProfileId;
import com.zalvara.android.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.jetbrains.annotations.NotNull;

import completeprofile.CompleteProfileCard;
import profile.completeyourprofile.CompleteProfileItem;

import cardadapter.ConnectionTypes;

import pastatus.MalePaStatusUsecase;

import bluetick.BlueTickViewModel;

import completion.ProfileCompletionCard;

import verification.ProfileVerificationCard;

import app.engagement.ui.PersonalizedBannerNative;

public class CompleteYourProfileHelper {
    private final IPreferenceHelper preferenceHelper;

    /**
     * Types returned in the current round, whether single card types or the carousel marker.
     * getNextCard clears it once nothing new is eligible; resetShownTypes also clears it.
     */
    private Set<String> shownTypes;

    /**
     * Single cards are checked before any carousel entry, in insertion order, since this is a
     * LinkedHashSet.
     */
    private Set<CompleteProfileCard> singleCards;

    /**
     * Every eligible entry here contributes one item to a shared carousel instead of being shown
     * alone.
     */
    private Set<CompleteProfileCard> carouselCards;

    /**
     * Created on the first carousel hit and returned on later hits with the list it captured then,
     * even if eligibility has changed since.
     */
    private CompleteProfileCarouselCard carouselCard;

    public CompleteYourProfileHelper(IPreferenceHelper preferenceHelper) {
        this.preferenceHelper = preferenceHelper;
        initCardSets();
    }

    /**
     * Does nothing unless both arguments are non-null. The selection text is stored under the key
     * named by "type". The selected id is stored under "id" only when Utils.checkIfEmpty does not
     * report the one-element array as empty. Any exception from setData is printed and swallowed.
     */
    public static void applySearchDrawerData(Bundle extras, CompleteProfileItem card) {
        if(extras != null && card != null) {
            new StringBuilder().append("handleDataFromSearchDrawer: extras").append(extras.toString());
            String type = extras.getString("type");
            String text = extras.getString("selection_text");
            String id = extras.getString("selected_id");
            String[] ids = new String[]{id};

            try {
                card.setData(type, text);
                if(!Utils.checkIfEmpty(ids)) {
                    card.setData("id", id);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    public static void adjustEmployerCards(@NotNull List<CompleteProfileItem> list, @NotNull CompleteProfileItem card, ConnectionTypes actionDispatcher) {
        // Only an employment card triggers changes, and it is then cast to
        // NoEmploymentDetailsCardData. When the user is working, both getData values must be
        // non-null, because contains is called on them.
        if (card.getType().equals("profile_employment_details")) {
            NoEmploymentDetailsCardData data = (NoEmploymentDetailsCardData) card;
            new StringBuilder().append("card is ").append(data.toString());
            int hint;
            // isWorking reads occupationIsValid, which a "Non Working" status or an empty status
            // sets to false.
            if (!data.isWorking()) {
                // not working: the employer card is removed
                hint = 355;
            } else if (card.getData("working_with").contains("Business") || card.getData("industry_occupation").contains("Business")) {
                hint = NoEmployerDetailsCardData.HINT_BUSINESS;
            } else {
                // 355 differs from both hint constants, so the switch below can tell the removal
                // case apart from the two hint cases.
                hint = NoEmployerDetailsCardData.HINT_EMPLOYER;
            }
            // Every employer card in the list receives the same treatment; other items are left
            // untouched.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) instanceof NoEmployerDetailsCardData) {
                    switch (hint) {
                        case NoEmployerDetailsCardData.HINT_EMPLOYER:
                            ((NoEmployerDetailsCardData) list.get(i)).setHintType(NoEmployerDetailsCardData.HINT_EMPLOYER);
                            break;
                        case NoEmployerDetailsCardData.HINT_BUSINESS:
                            ((NoEmployerDetailsCardData) list.get(i)).setHintType(NoEmployerDetailsCardData.HINT_BUSINESS);
                            break;
                        case 355:
                            list.remove(i);
                            // The adapter is told about the index before it is decremented, so the
                            // notified position matches the item that was removed.
                            actionDispatcher.notifyItemRemoved(i);
                            // Removal shifts the next element into index i. Stepping back makes
                            // the loop recheck that index, so adjacent employer cards are not
                            // skipped.
                            i--;
                            break;
                    }
                }
            }
        }
    }

    /**
     * There is one single card and three carousel entries. Their order here is the order in which
     * getNextCard considers them.
     */
    private void initCardSets() {
        this.shownTypes = new TreeSet();
        this.singleCards = new LinkedHashSet();
        this.singleCards.add(new BlueTickViewModel());

        this.carouselCards = new LinkedHashSet();
        this.carouselCards.add(new MalePaStatusUsecase());
        this.carouselCards.add(new ProfileCompletionCard());
        this.carouselCards.add(new ProfileVerificationCard());
    }

    /**
     * Returns true and records the type only the first time it is seen since the last clear. For
     * example, "X" gives true and a second "X" gives false.
     */
    private boolean markTypeShown(String type) {
        if (this.shownTypes.contains(type)) {
            return false;
        } else {
            this.shownTypes.add(type);
            return true;
        }
    }

    /**
     * The do-while returns the first single card that is eligible and whose type is new this
     * round. isEligible runs first, so ineligible cards are never marked. Example: if the
     * blue-tick card and some carousel entries are eligible, the first call returns the blue-tick
     * card and the second returns the carousel. The third finds both types used, clears the set
     * and recurses, so it returns the blue-tick card again.
     */
    public CompleteProfileItem getNextCard(IPreferenceHelper helper) throws NoCompleteProfileCardException {
        Iterator iterator = this.singleCards.iterator();

        CompleteProfileCard singleCard;
        do {
            if (!iterator.hasNext()) {
                CompleteProfileCard carouselEntry;

                ArrayList eligibleCards = new ArrayList();
                iterator = this.carouselCards.iterator();

                while (iterator.hasNext()) {
                    carouselEntry = (CompleteProfileCard) iterator.next();
                    if (carouselEntry.isEligible(helper)) {
                        // createCard runs for each eligible entry even when the carousel is then
                        // skipped because it was already shown.
                        eligibleCards.add(carouselEntry.createCard(helper));
                    }
                }

                if (eligibleCards.size() > 0 && this.markTypeShown("COMPLETE_YOUR_PROFILE_CARD_CAROUSEL")) {
                    new StringBuilder().append("getNext Multiple: ").append(eligibleCards.size());
                    if (this.carouselCard == null) {

                        this.carouselCard = new CompleteProfileCarouselCard(eligibleCards);
                    }

                    return this.carouselCard;
                }

                // An empty set means this round produced nothing even before clearing. Throwing
                // here stops the recursion; otherwise the recursion runs at most one extra level.
                if (this.shownTypes.size() <= 0) {
                    throw new NoCompleteProfileCardException();
                }

                this.shownTypes.clear();
                return this.getNextCard(helper);
            }

            singleCard = (CompleteProfileCard) iterator.next();
        } while (!singleCard.isEligible(helper) || !this.markTypeShown(singleCard.getType()));

        new StringBuilder().append("getNext Single: ").append(singleCard.getType());
        return singleCard.createCard(helper);
    }

    /**
     * A non-static inner class, so it is created through an instance of the helper. getMessage
     * returns fixed text whatever the state.
     */
    public class NoCompleteProfileCardException extends Exception {
        public NoCompleteProfileCardException() {
        }

        @Override
        public String getMessage() {
            return "Complete Your Profile Card To Show";
        }
    }

    /**
     * Changes the given list in place and returns it. Profile entries increase the count, prompts
     * and banners reset it, and other items leave it unchanged. Example: with profiles at indices
     * 0 to 14, a card goes in at index 15. That card resets the count on the next pass, so the
     * next card lands at index 31.
     */
    public List insertCarouselCards(List list) {
        int count = 0;
        try {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) instanceof ProfileId ||
                        list.get(i) instanceof MiniProfileData) {
                    count++;
                } else if (list.get(i) instanceof CompleteProfileItem ||
                        list.get(i) instanceof PersonalizedBannerNative) {
                    count = 0;
                }

                if (count == 15) {
                    int position = i + 1;
                    // When position equals the list size, the card is appended at the end. An
                    // existing prompt or banner there just restarts the count.
                    if (position < list.size() && (list.get(position) instanceof CompleteProfileItem || list.get(position) instanceof PersonalizedBannerNative)) {
                        count = 0;

                        new StringBuilder().append("insertAllCompleteYourProfileCards: position already filled at").append(position);
                    } else {
                        list.add(position, getNextCard(preferenceHelper));
                        new StringBuilder().append("insertAllCompleteYourProfileCards: inserted at position").append(position);
                    }
                }
            }
        } catch (Exception e) {
            // An exception from getNextCard, such as having no card to show, ends the scan here.
            // Cards inserted before it are kept.
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Starts a new round for getNextCard. carouselCard is not reset, so its captured list stays in
     * use.
     */
    public void resetShownTypes() {
        shownTypes.clear();
    }
}
