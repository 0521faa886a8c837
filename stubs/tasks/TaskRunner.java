// Stand-in for Play services' task runner: called members only.
package tasks;

public class TaskRunner {
}
