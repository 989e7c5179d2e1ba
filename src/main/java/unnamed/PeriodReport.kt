package unnamed

import androidx.compose.runtime.Composable

/**
 * expenses?startDate&endDate (ActionRouter case 19) under the name ActionRouter calls it: the list
 * written new (ExpenseListScreen), for the controller its actions hold; a row opens
 * edit_expense/{id} and its copy add_expense?copyFrom={id}, as [onEdit] and [onCopy] do.
 */
@Composable
fun PeriodReportScreen(
    onBack: ExportTask, onAdd: ExportTask, onEdit: Callback, onCopy: Callback, startDate: Long?, endDate: Long?,
    viewModel: Any?, categoryViewModel: Any?, shiftViewModel: Any?, userViewModel: Any?,
) = ExpenseListScreen((onBack as ScreenAction).navigator, startDate, endDate)
