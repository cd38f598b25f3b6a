/*
 * Single one-shot event, posted once the submission update completes.
 */
package dorveno

sealed class FormEvent{
    object Submitted:FormEvent()
}
