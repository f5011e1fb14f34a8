package binding;

import location.service.ServiceConnectionImpl;

import remote.RemoteTask;

/** The manager's task under the name kind-3 connections use. */
public class ServiceTask extends RemoteTask {
    /**
     * This adds nothing to RemoteTask; the kind and connection pass straight through.
     */
    public ServiceTask(int kind, ServiceConnectionImpl connection) {
        super(kind, connection);
    }
}
