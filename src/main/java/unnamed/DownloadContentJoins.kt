/*
 * Written from the calls of the first commit's DownloadContentLambda (the profile form's submit button, variant 0
 * creating, variant 1 saving a profile):
 * - SubmitCallback / ProfileSubmitCallback: the form's four-value submit (ComposeFunction4.submit, as StepRunnable
 *   step 1 calls it).
 * (ButtonComposables, ButtonContent's create kind and StepRunnable step 1 are the button's other parts.)
 */
package unnamed

interface SubmitCallback : ComposeFunction4

interface ProfileSubmitCallback : ComposeFunction4
