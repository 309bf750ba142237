package com.fenleren.entities.models

class AddCommentModel
