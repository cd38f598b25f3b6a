package cardadapter;

/** The list that shows complete-your-profile cards, told when one is taken out. */
public interface ConnectionTypes {

    void notifyItemRemoved(int position);
}
