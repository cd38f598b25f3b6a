package profile.completeyourprofile;

/**
 * A "complete your profile" card: its type names the profile section it asks for
 * ("profile_employment_details" ...), and setData fills in what the member chose for a key.
 */
public interface CompleteProfileItem {

    String getType();

    void setData(String key, String data);

    /** The value set for a key; cards that keep no such values give null. */
    default String getData(String key) {
        return null;
    }
}
