/*
 * Groups TimerTask subclasses that each send one Bluetooth command through
 * BlueToothUtils.sendSpecifyCommand when a Timer fires them. Tasks without fields send a fixed
 * CommandConstant value. Tasks with a field store an argument at construction and pass it to a
 * CommandConstant builder only when run executes, so the command is built on the Timer's thread at
 * firing time. The two limit tasks read an EditText at run time instead. As with any TimerTask, an
 * instance can be scheduled only once, so each send needs a new instance.
 */
package com.syvatra.aidesk.tools.Utils;

import android.widget.EditText;

import com.syvatra.aidesk.tools.BlueToothUtils.BlueToothUtils;
import com.syvatra.aidesk.tools.BlueToothUtils.CommandConstant;

import java.util.TimerTask;

/*
* All the scheduleRunTask are defined in this class,
* Send specify command after scheduleRunTask timeout
* */
public class RunTask {

    /**
     * Sends CommandConstant.getLimitation each time it fires; on a periodic schedule the same
     * query repeats until the task is cancelled.
     */
    public static class getLimitationRunTask extends TimerTask {
        @Override
        public void run() {
            BlueToothUtils.sendSpecifyCommand(CommandConstant.getLimitation);
        }
    }

    /**
     * The four MemoryHeight tasks differ only in which of memoryHeight4Command down to
     * memoryHeight1Command they send, and none holds state.
     */
    public static class MemoryHeight4ScheduleRunTask extends TimerTask {
        @Override
        public void run() {
            BlueToothUtils.sendSpecifyCommand(CommandConstant.memoryHeight4Command);
        }
    }

    public static class MemoryHeight3ScheduleRunTask extends TimerTask {
        @Override
        public void run() {
            BlueToothUtils.sendSpecifyCommand(CommandConstant.memoryHeight3Command);
        }
    }

    public static class MemoryHeight2ScheduleRunTask extends TimerTask {
        @Override
        public void run() {
            BlueToothUtils.sendSpecifyCommand(CommandConstant.memoryHeight2Command);
        }
    }

    public static class MemoryHeight1ScheduleRunTask extends TimerTask {
        @Override
        public void run() {
            BlueToothUtils.sendSpecifyCommand(CommandConstant.memoryHeight1Command);
        }
    }

    /**
     * The four CurrentHeightAsMemoryHeight tasks likewise differ only in their fixed command
     * constant, numbered 4 down to 1.
     */
    public static class CurrentHeightAsMemoryHeight4ScheduleRunTask extends TimerTask {
        @Override
        public void run() {
            BlueToothUtils.sendSpecifyCommand(CommandConstant.CurrentHeightAsMemoryHeight4Command);
        }
    }

    public static class CurrentHeightAsMemoryHeight3ScheduleRunTask extends TimerTask {
        @Override
        public void run() {
            BlueToothUtils.sendSpecifyCommand(CommandConstant.CurrentHeightAsMemoryHeight3Command);
        }
    }

    public static class CurrentHeightAsMemoryHeight2ScheduleRunTask extends TimerTask {
        @Override
        public void run() {
            BlueToothUtils.sendSpecifyCommand(CommandConstant.CurrentHeightAsMemoryHeight2Command);
        }
    }

    public static class CurrentHeightAsMemoryHeight1ScheduleRunTask extends TimerTask {
        @Override
        public void run() {
            BlueToothUtils.sendSpecifyCommand(CommandConstant.CurrentHeightAsMemoryHeight1Command);
        }
    }

    /**
     * Sends CommandConstant.getStatus with no argument, so one class serves every status query.
     */
    public static class getStatusScheduleRunTask extends TimerTask {
        @Override
        public void run() {
            BlueToothUtils.sendSpecifyCommand(CommandConstant.getStatus);
        }
    }

    /**
     * Sends CommandConstant.StopCommand when fired; a stop scheduled with a delay runs on the
     * Timer thread, apart from the caller.
     */
    public static class StopScheduleRunTask extends TimerTask {
        @Override
        public void run() {
            BlueToothUtils.sendSpecifyCommand(CommandConstant.StopCommand);
        }
    }

    public static class moveToHeightTaskScheduleRunTask extends TimerTask {
        /**
         * Public and read only inside run, so a value changed after scheduling but before firing
         * is the one sent.
         */
        public int number;

        /**
         * No range check here: the height number reaches moveToHeightCommand unchanged, including
         * zero or negative values.
         */
        public moveToHeightTaskScheduleRunTask(int number) {
            this.number = number;
        }

        @Override
        public void run() {
            BlueToothUtils.sendSpecifyCommand(CommandConstant.moveToHeightCommand(number));
        }
    }

    public static class setLowestAsEditTaskScheduleRunTask extends TimerTask {
        /**
         * Holds a reference to the view, not its text; the text is taken only when run executes.
         */
        public EditText editTextLowest;

        public setLowestAsEditTaskScheduleRunTask(EditText editTextLowest) {
            this.editTextLowest = editTextLowest;
        }

        @Override
        public void run() {
            // The text is read when the task runs, not when it is built. It is multiplied by 10
            // and truncated: "72.5" gives 725 and "72.56" also gives 725. Empty or non-numeric
            // text makes parseDouble throw NumberFormatException, and then no command is sent.
            try {
                BlueToothUtils.sendSpecifyCommand(CommandConstant.setLowestLimitCommand((int) (Double.parseDouble(editTextLowest.getText().toString()) * 10)));
            } catch (NumberFormatException e) {
                // Nothing is sent for text that does not parse.
            }
        }
    }

    public static class setHighestAsEditTaskScheduleRunTask extends TimerTask {
        public EditText editTextHighest;

        public setHighestAsEditTaskScheduleRunTask(EditText editTextHighest) {
            this.editTextHighest = editTextHighest;
        }

        @Override
        public void run() {
            // Same conversion as the lowest limit: "120" gives 1200, and empty or non-numeric text
            // sends nothing.
            try {
                BlueToothUtils.sendSpecifyCommand(CommandConstant.setHighestLimitCommand((int) (Double.parseDouble(editTextHighest.getText().toString()) * 10)));
            } catch (NumberFormatException e) {
                // Nothing is sent for text that does not parse.
            }
        }
    }

    /**
     * Sends the fixed clearLimit command; it takes no value, unlike the two limit tasks above that
     * read an EditText.
     */
    public static class clearLimitScheduleRunTask extends TimerTask {
        @Override
        public void run() {
            BlueToothUtils.sendSpecifyCommand(CommandConstant.clearLimit);
        }
    }

    public static class getCurrentLimitationScheduleRunTask extends TimerTask {
        @Override
        public void run() {
            BlueToothUtils.sendSpecifyCommand(CommandConstant.CurrentLimitationCommand);
        }
    }

    public static class setTouchModeScheduleRunTask extends TimerTask {
        /**
         * Stored unchanged and handed to setTouchModeCommand at run time; this class does not
         * check the mode value.
         */
        int TouchMode;

        public setTouchModeScheduleRunTask(int touchMode) {
            TouchMode = touchMode;
        }

        @Override
        public void run() {
             BlueToothUtils.sendSpecifyCommand(CommandConstant.setTouchModeCommand(TouchMode));
        }
    }

    /**
     * The color int is passed as given to setLightColorCommand; no conversion or validation
     * happens here.
     */
    public static class setCurrentLightColorScheduleRunTask extends TimerTask {
        int color;

        public setCurrentLightColorScheduleRunTask(int color) {
            this.color = color;
        }

        @Override
        public void run() {
            BlueToothUtils.sendSpecifyCommand(CommandConstant.setLightColorCommand(color));
        }
    }

    public static class getCurrentLightColorScheduleRunTask extends TimerTask {
        @Override
        public void run() {
            BlueToothUtils.sendSpecifyCommand(CommandConstant.getLightColor);
        }
    }

    /**
     * Brightness is kept as given and turned into a command only in run.
     */
    public static class setCurrentBrightnessScheduleRunTask extends TimerTask {
        int brightness;

        public setCurrentBrightnessScheduleRunTask(int brightness) {
            this.brightness = brightness;
        }

        @Override
        public void run() {
            BlueToothUtils.sendSpecifyCommand(CommandConstant.setBrightnessCommand(brightness));
        }
    }
    /**
     * The time value goes unchanged into setReminderCommand when the task fires.
     */
    public static class setReminderScheduleRunTask extends TimerTask {
        int time;

        public setReminderScheduleRunTask(int time) {
            this.time = time;
        }

        @Override
        public void run() {
            BlueToothUtils.sendSpecifyCommand(CommandConstant.setReminderCommand(time));
        }
    }

    public static class getCurrentBrightnessScheduleRunTask extends TimerTask {
        @Override
        public void run() {
            BlueToothUtils.sendSpecifyCommand(CommandConstant.getBrightness);
        }
    }

    public static class getLockStatusScheduleRunTask extends TimerTask{
        @Override
        public void run() {
            BlueToothUtils.sendSpecifyCommand(CommandConstant.getLockStatusCommand);
        }
    }

    public static class getAntiScheduleRunTask extends TimerTask{
        @Override
        public void run() {
            BlueToothUtils.sendSpecifyCommand(CommandConstant.getAntiCommand);
        }
    }

    /**
     * lockStatus is fixed at construction, so sending a different status takes a new instance and
     * a new schedule.
     */
    public static class setLockStatusScheduleRunTask extends TimerTask{
        int lockStatus;

        public setLockStatusScheduleRunTask(int lockStatus) {
            this.lockStatus = lockStatus;
        }

        @Override
        public void run() {
            BlueToothUtils.sendSpecifyCommand(CommandConstant.setLockStatusCommand(lockStatus));
        }
    }
    /**
     * Stores the sensitivity level unchanged for setSensitivity at run time.
     */
    public static class setSensitivityScheduleRunTask extends TimerTask {
        int Sensitivity;

        public setSensitivityScheduleRunTask(int sensitivity) {
            Sensitivity = sensitivity;
        }

        @Override
        public void run() {
            BlueToothUtils.sendSpecifyCommand(CommandConstant.setSensitivity(Sensitivity));
        }
    }
    /**
     * The getLighting and getVibration tasks send fixed queries, while their set counterparts
     * below carry a stored value.
     */
    public static class getLightingScheduleRunTask extends TimerTask {
        @Override
        public void run() {
             BlueToothUtils.sendSpecifyCommand(CommandConstant.getLighting);
        }
    }
    public static class setLightingScheduleRunTask extends TimerTask {
        int Lighting;

        public setLightingScheduleRunTask(int lighting) {
            Lighting = lighting;
        }

        @Override
        public void run() {
            BlueToothUtils.sendSpecifyCommand(CommandConstant.setLighting(Lighting));
        }
    }
    public static class getVibrationScheduleRunTask extends TimerTask {
        @Override
        public void run() {
             BlueToothUtils.sendSpecifyCommand(CommandConstant.getVibration);
        }
    }
    public static class setVibrationScheduleRunTask extends TimerTask {
        int Vibration;

        public setVibrationScheduleRunTask(int vibration) {
            Vibration = vibration;
        }

        @Override
        public void run() {
            BlueToothUtils.sendSpecifyCommand(CommandConstant.setVibration(Vibration));
        }
    }

    /**
     * Sends CommandConstant.handShakeCommand, a fixed command with no argument.
     */
    public static class handShaScheduleRunTask extends TimerTask{
        @Override
        public void run() {
            BlueToothUtils.sendSpecifyCommand(CommandConstant.handShakeCommand);
        }
    }

    public static class setUnitScheduleRunTask extends TimerTask{
        int type;

        public setUnitScheduleRunTask(int type) {
            this.type = type;
        }

        @Override
        public void run() {
            // Only 0 and 1 lead to a send, and each passes the same literal on; any other type,
            // such as 2, makes run do nothing.
            switch (type){
                case 0:
                    BlueToothUtils.sendSpecifyCommand(CommandConstant.setUnitCommand(0));
                   break;

                case 1:
                    BlueToothUtils.sendSpecifyCommand(CommandConstant.setUnitCommand(1));
                    break;
            }
        }
    }

}
