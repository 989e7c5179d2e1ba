// Stand-in name: a boxed packed Constraints (a PackedConstraints) as DetailContent's layout case reads
// it. Package unnamed gives LayoutConstraints to a constraint-layout holder, so DetailContent imports this one.
package unnamed.detail

import unnamed.PackedConstraints

class LayoutConstraints(value: Long) : PackedConstraints(value)
