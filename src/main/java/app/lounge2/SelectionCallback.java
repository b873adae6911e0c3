package app.lounge2;

/**
 * Single-method callback receiving a BaseFragment3. It can be a lambda.
 */
public interface SelectionCallback {
    void onSelected(BaseFragment3 sessionAgendaFragment);
}
