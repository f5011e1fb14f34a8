package core;

public enum UnitValue {
    INSTANCE
}
