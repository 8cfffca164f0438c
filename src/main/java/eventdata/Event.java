package eventdata;

/** The event an {@code app.events.EventCallback} is handed; nothing reads a member of it. */
public interface Event {}
