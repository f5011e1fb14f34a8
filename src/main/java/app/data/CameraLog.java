package app.data;

/** The same logger as data.CameraLog. */
public class CameraLog extends data.CameraLog {
}
