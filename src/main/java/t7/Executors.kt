// A task executor of work-runtime as the copied block of SuspendTask3 (variant 13) hands it on.
package t7

typealias q_2 = java.util.concurrent.Executor
