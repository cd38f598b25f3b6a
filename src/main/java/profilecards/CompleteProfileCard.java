package profilecards;

import profile.completeyourprofile.CompleteProfileItem;

/** A complete-your-profile card as the matches list hands it on when tapped. */
public interface CompleteProfileCard extends CompleteProfileItem {
}
