package activity;

/**
 * Something that works for an activity.
 */
public interface ActivityComponent {
}
