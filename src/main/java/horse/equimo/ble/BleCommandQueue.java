package horse.equimo.ble;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs one command at a time on the main looper. A command must end with dequeueCommand, or nothing
 * after it runs. clear drops pending commands only; one already posted still runs.
 */
public class BleCommandQueue {

    private Logger log = LoggerFactory.getLogger(this.getClass());

    ArrayList<Runnable> queue = new ArrayList<>();
    private boolean processing = false;
    Handler workerHandler = new Handler(Looper.getMainLooper());

    public void enqueueCommand(Runnable command) {
        log.info(String.format("enqueueCommand: queue size: %d", queue.size()));
        queue.add(command);
        processCommand();
    }

    public void dequeueCommand() {
        log.info(String.format("dequeue: queue size: %d", queue.size()));
        processing = false;
        processCommand();
    }

    private void processCommand() {
        if (queue.size() == 0) {
            log.info("processCommand: queue is empty.");
            return;
        }
        if (processing) {
            log.warn("processCommand: is already processing.");
            return;
        }

        processing = true;

        Runnable command = queue.remove(0);
        log.warn("processCommand: executing command.");
        workerHandler.post(command);
    }

    public void clear() {
        log.info(String.format("clear: queue size: %d", queue.size()));
        queue.clear();
        processing = false;
    }
}
