package member;

/**
 * Gives the logged-in member's data, or null when no member is logged in.
 */
public interface MemberDataSource {
    MemberData getData();
}
