package app.lounge2;

/**
 * Single-method callback receiving a SessionAgendaFragment. It can be a lambda.
 */
public interface SelectionCallback {
    void onSelected(SessionAgendaFragment sessionAgendaFragment);
}
