package unnamed;

import java.util.concurrent.Executor;

/** The executor a worker runs its callbacks on. */
public interface WorkerExecutor extends Executor {
}
