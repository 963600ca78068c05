package transition;

public class NotificationContent {
}
