package app.lounge2;

/**
 * Single-method callback that receives a PeopleFragment instance.
 */
public interface ResultListener2 {
    void onResult(PeopleFragment peopleFragment);
}
